/*
 * Binds the shimmer_item_quantity_layout resource, whose ConstraintLayout root holds an image view
 * and a text view. The inflate overloads build the tree and call bind. bind casts the root into
 * container, looks up ivCircle and then tvName, and returns one immutable instance, or throws
 * naming the first id it cannot find.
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

public final class ShimmerItemQuantityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into it instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after its checks have passed.
   */
  private ShimmerItemQuantityLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ShimmerItemQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemQuantityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.shimmer_item_quantity_layout, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemQuantityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error naming its id.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // The cast above runs before this block, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked.
    missingId: {
      id = R.id.ivCircle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ShimmerItemQuantityLayoutBinding((ConstraintLayout) rootView, container, ivCircle,
          tvName);
    }
    // id is the last value assigned, so if tvName is missing the message ends in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
