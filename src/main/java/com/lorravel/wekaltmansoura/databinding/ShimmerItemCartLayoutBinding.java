/*
 * Binds the placeholder layout for a cart item card: inflate builds
 * R.layout.shimmer_item_cart_layout and passes the root to bind. bind finds each required child by
 * ID and keeps it in a final field. The root is a MaterialCardView that is also stored as swipe,
 * so getRoot() and swipe are one object. A missing child makes bind throw a NullPointerException
 * naming its ID, rather than return a partial binding.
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

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerItemCartLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to swipe.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clAddCart;

  @NonNull
  public final TextView etCount;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final RoundRectView shapeProduct;

  /**
   * Set in bind by casting the root, not by looking up a child.
   */
  @NonNull
  public final MaterialCardView swipe;

  @NonNull
  public final TextView tvAvailableBadge;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvProductName;

  private ShimmerItemCartLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clAddCart, @NonNull TextView etCount,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivMinus,
      @NonNull AppCompatImageView ivProduct, @NonNull RoundRectView shapeProduct,
      @NonNull MaterialCardView swipe, @NonNull TextView tvAvailableBadge,
      @NonNull TextView tvCategory, @NonNull TextView tvPrice, @NonNull TextView tvPriceBefore,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.clAddCart = clAddCart;
    this.etCount = etCount;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivProduct = ivProduct;
    this.shapeProduct = shapeProduct;
    this.swipe = swipe;
    this.tvAvailableBadge = tvAvailableBadge;
    this.tvCategory = tvCategory;
    this.tvPrice = tvPrice;
    this.tvPriceBefore = tvPriceBefore;
    this.tvProductName = tvProductName;
  }

  /**
   * Returns the card typed as MaterialCardView rather than plain View.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static ShimmerItemCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater is never told to attach;
   * addView does that instead, and it runs before bind checks the children.
   */
  @NonNull
  public static ShimmerItemCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView. The cast that checks this runs only after the first six
   * lookups pass, so a missing earlier child is reported first.
   */
  @NonNull
  public static ShimmerItemCartLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // For example, if tvPrice is absent, the block exits with id set to R.id.tvPrice, and the
    // message ends with that resource name in the form package:id/tvPrice.
    missingId: {
      id = R.id.clAddCart;
      ConstraintLayout clAddCart = ViewBindings.findChildViewById(rootView, id);
      if (clAddCart == null) {
        break missingId;
      }

      id = R.id.etCount;
      TextView etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.shapeProduct;
      RoundRectView shapeProduct = ViewBindings.findChildViewById(rootView, id);
      if (shapeProduct == null) {
        break missingId;
      }

      // The root is not looked up because the child search covers only its descendants; a root of
      // the wrong type fails with ClassCastException, not the missing-ID message.
      MaterialCardView swipe = (MaterialCardView) rootView;

      id = R.id.tvAvailableBadge;
      TextView tvAvailableBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBadge == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceBefore;
      TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; several arguments share
      // the TextView type, so a swap would compile but assign the wrong views.
      return new ShimmerItemCartLayoutBinding((MaterialCardView) rootView, clAddCart, etCount,
          ivAdd, ivMinus, ivProduct, shapeProduct, swipe, tvAvailableBadge, tvCategory, tvPrice,
          tvPriceBefore, tvProductName);
    }
    // Converts the failed integer ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
