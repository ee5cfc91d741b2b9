/*
 * Binds the item_quantity_layout tree: the root, which also serves as container, plus a circle
 * image and a name text. inflate only loads the layout and delegates to bind. bind checks the
 * children in a fixed order and throws as soon as one is absent, so a returned binding always has
 * every reference filled.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

public final class ItemQuantityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same view as rootView, since bind casts the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final TextView tvName;

  private ItemQuantityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivCircle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivCircle = ivCircle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so the root of this layout is what reaches bind.
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_quantity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuantityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast throws ClassCastException when the root is not a ConstraintLayout, and it runs
      // before any child is searched for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivCircle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvName;
      // This lookup runs after ivCircle, so when both children are missing the exception names
      // ivCircle.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. rootView is passed twice: once as the root and
      // once as container.
      return new ItemQuantityLayoutBinding((ConstraintLayout) rootView, container, ivCircle,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
