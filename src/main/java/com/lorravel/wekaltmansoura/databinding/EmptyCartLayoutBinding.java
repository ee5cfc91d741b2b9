/*
 * Wraps the view tree inflated from empty_cart_layout and keeps typed references to its root and
 * four required children. Both inflate overloads build the tree and pass it to bind. bind checks
 * each child id in a fixed order, then either builds the immutable holder through the private
 * constructor or throws with the first id it could not find. The root is exposed twice, as getRoot
 * and as cartEmpty, and both point to the same ConstraintLayout object.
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

public final class EmptyCartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills this by casting the root view, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cartEmpty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmptyCart;

  @NonNull
  public final TextView tvCartEmpty1;

  @NonNull
  public final TextView tvCartEmpty2;

  private EmptyCartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartEmpty, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEmptyCart, @NonNull TextView tvCartEmpty1,
      @NonNull TextView tvCartEmpty2) {
    this.rootView = rootView;
    this.cartEmpty = cartEmpty;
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
  public static EmptyCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is never attached by the inflater. When
    // attachToParent is true the next line adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCartLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-view error.
      ConstraintLayout cartEmpty = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      // findChildViewById searches the root's children, not the root itself, so each id must sit
      // on a descendant.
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

      return new EmptyCartLayoutBinding((ConstraintLayout) rootView, cartEmpty, ivBack, ivEmptyCart,
          tvCartEmpty1, tvCartEmpty2);
    }
    // id still holds the value from the last assignment before the break. For example, if ivBack
    // and ivEmptyCart are found but tvCartEmpty1 is not, the message names tvCartEmpty1 even when
    // tvCartEmpty2 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
