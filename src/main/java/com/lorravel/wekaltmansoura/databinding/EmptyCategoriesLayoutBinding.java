/*
 * Wraps the view tree inflated from empty_categories_layout and keeps typed references to its root
 * and four required child views. The inflate overloads create the tree and forward it to bind.
 * bind resolves the children in a fixed order and either constructs the holder or throws, naming
 * the first id it could not find. containerEmpty and getRoot both refer to the root
 * ConstraintLayout, so code can use either to show or hide the whole layout.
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

public final class EmptyCategoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, so it is the same object as rootView, not a nested
   * container.
   */
  @NonNull
  public final ConstraintLayout containerEmpty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmptyCart;

  @NonNull
  public final TextView tvCartEmpty1;

  @NonNull
  public final TextView tvCartEmpty2;

  private EmptyCategoriesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerEmpty, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEmptyCart, @NonNull TextView tvCartEmpty1,
      @NonNull TextView tvCartEmpty2) {
    this.rootView = rootView;
    this.containerEmpty = containerEmpty;
    this.ivBack = ivBack;
    this.ivEmptyCart = ivEmptyCart;
    this.tvCartEmpty1 = tvCartEmpty1;
    this.tvCartEmpty2 = tvCartEmpty2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, even when a parent is given. Attaching happens only
    // below, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.empty_categories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCategoriesLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root type is checked first: a root that is not a ConstraintLayout throws
      // ClassCastException before any child is looked up.
      ConstraintLayout containerEmpty = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      // Each lookup searches the root's descendants only, so an id placed on the root itself would
      // not be found.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmptyCart;
      AppCompatImageView ivEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCart == null) {
        break missingId;
      }

      id = R.id.tvCartEmpty1;
      TextView tvCartEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCartEmpty1 == null) {
        break missingId;
      }

      id = R.id.tvCartEmpty2;
      TextView tvCartEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCartEmpty2 == null) {
        break missingId;
      }

      return new EmptyCategoriesLayoutBinding((ConstraintLayout) rootView, containerEmpty, ivBack,
          ivEmptyCart, tvCartEmpty1, tvCartEmpty2);
    }
    // Turns the numeric id kept from the last assignment into its resource name for the message.
    // For example, a layout missing only ivEmptyCart reports that id, because ivBack passed and
    // the break comes right after.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
