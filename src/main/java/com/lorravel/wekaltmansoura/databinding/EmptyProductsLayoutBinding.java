/*
 * Wraps the view tree inflated from empty_products_layout and keeps typed references to its root
 * and three required children. The inflate overloads inflate the resource and hand the root to
 * bind. bind checks the three child ids in order and either constructs the immutable holder or
 * throws, naming the first missing id. emptyProducts and getRoot refer to the same root
 * ConstraintLayout.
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

public final class EmptyProductsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns this from the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout emptyProducts;

  @NonNull
  public final AppCompatImageView ivEmptyCart;

  @NonNull
  public final TextView tvCartEmpty1;

  @NonNull
  public final TextView tvCartEmpty2;

  private EmptyProductsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyProducts, @NonNull AppCompatImageView ivEmptyCart,
      @NonNull TextView tvCartEmpty1, @NonNull TextView tvCartEmpty2) {
    this.rootView = rootView;
    this.emptyProducts = emptyProducts;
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
  public static EmptyProductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent layout params that the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyProductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false attach flag only resolves layout params. The root is added below
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_products_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyProductsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException ahead
      // of the missing-view check.
      ConstraintLayout emptyProducts = (ConstraintLayout) rootView;

      id = R.id.ivEmptyCart;
      // The search covers descendants of the root only, so ivEmptyCart must be a child, not the
      // root.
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

      return new EmptyProductsLayoutBinding((ConstraintLayout) rootView, emptyProducts, ivEmptyCart,
          tvCartEmpty1, tvCartEmpty2);
    }
    // Names the id from the last assignment before the break. For example, if ivEmptyCart is found
    // but tvCartEmpty1 is not, the message names tvCartEmpty1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
