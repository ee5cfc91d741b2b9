/*
 * Wraps the view tree inflated from empty_offers_layout and keeps typed references to its root and
 * four required child views. Both inflate overloads inflate the layout and pass the root to bind.
 * bind checks the child ids in a fixed order and either builds the holder through the private
 * constructor or throws, naming the first absent id. containerEmpty is not a separate view; it is
 * the same ConstraintLayout that getRoot returns.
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

public final class EmptyOffersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, so it always equals rootView.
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

  private EmptyOffersLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static EmptyOffersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no container layout params; the caller must add it to the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOffersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only informs layout params. The explicit
    // addView below attaches only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.empty_offers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOffersLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout containerEmpty = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      // Each search covers the root's descendants but not the root itself.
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

      return new EmptyOffersLayoutBinding((ConstraintLayout) rootView, containerEmpty, ivBack,
          ivEmptyCart, tvCartEmpty1, tvCartEmpty2);
    }
    // Reads the id left by the last assignment. For example, if ivBack and ivEmptyCart exist but
    // tvCartEmpty1 does not, the message names tvCartEmpty1, and tvCartEmpty2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
