/*
 * Inflates the shimmer_item_favourite_layout resource into a MaterialCardView root and exposes it
 * alongside seven child views as public final fields. inflate delegates to bind, which resolves
 * the seven children by id in a fixed order and takes swipe from the root itself. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException carrying its resource
 * name. A binding therefore exists only when the whole tree matches.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerItemFavouriteLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final RoundRectView shapeProductShimmer;

  /**
   * Same object as rootView and getRoot(); it is not searched for among the children.
   */
  @NonNull
  public final MaterialCardView swipe;

  @NonNull
  public final TextView tvAddToCartShimmer;

  @NonNull
  public final TextView tvCategoryShimmer;

  @NonNull
  public final TextView tvPriceBeforeShimmer;

  @NonNull
  public final TextView tvPriceShimmer;

  @NonNull
  public final TextView tvProductNameShimmer;

  /**
   * Only bind calls this, once every lookup has succeeded.
   */
  private ShimmerItemFavouriteLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivProduct, @NonNull RoundRectView shapeProductShimmer,
      @NonNull MaterialCardView swipe, @NonNull TextView tvAddToCartShimmer,
      @NonNull TextView tvCategoryShimmer, @NonNull TextView tvPriceBeforeShimmer,
      @NonNull TextView tvPriceShimmer, @NonNull TextView tvProductNameShimmer) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.shapeProductShimmer = shapeProductShimmer;
    this.swipe = swipe;
    this.tvAddToCartShimmer = tvAddToCartShimmer;
    this.tvCategoryShimmer = tvCategoryShimmer;
    this.tvPriceBeforeShimmer = tvPriceBeforeShimmer;
    this.tvPriceShimmer = tvPriceShimmer;
    this.tvProductNameShimmer = tvProductNameShimmer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemFavouriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so inflate returns the card itself, with layout params taken
   * from parent. The addView below needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ShimmerItemFavouriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item_favourite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemFavouriteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.shapeProductShimmer;
      RoundRectView shapeProductShimmer = ViewBindings.findChildViewById(rootView, id);
      if (shapeProductShimmer == null) {
        break missingId;
      }

      // No lookup or null check here: swipe is the root itself, and findChildViewById searches
      // only below the root, so it could not return it.
      MaterialCardView swipe = (MaterialCardView) rootView;

      id = R.id.tvAddToCartShimmer;
      TextView tvAddToCartShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCartShimmer == null) {
        break missingId;
      }

      id = R.id.tvCategoryShimmer;
      TextView tvCategoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryShimmer == null) {
        break missingId;
      }

      id = R.id.tvPriceBeforeShimmer;
      TextView tvPriceBeforeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBeforeShimmer == null) {
        break missingId;
      }

      // Checks run in field order. If both tvPriceShimmer and tvProductNameShimmer are absent, the
      // exception names tvPriceShimmer, the earlier one.
      id = R.id.tvPriceShimmer;
      TextView tvPriceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShimmer == null) {
        break missingId;
      }

      id = R.id.tvProductNameShimmer;
      TextView tvProductNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameShimmer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ShimmerItemFavouriteLayoutBinding((MaterialCardView) rootView, ivProduct,
          shapeProductShimmer, swipe, tvAddToCartShimmer, tvCategoryShimmer,
          tvPriceBeforeShimmer, tvPriceShimmer, tvProductNameShimmer);
    }
    // getResourceName renders the int id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
