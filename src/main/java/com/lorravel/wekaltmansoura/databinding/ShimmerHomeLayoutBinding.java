/*
 * Wraps the home screen's loading placeholder: inflate builds the view tree from
 * R.layout.shimmer_home_layout and hands the root to bind. bind finds every required child by ID
 * and stores each in a final field, so callers reach them without searching again. The root is a
 * ShimmerFrameLayout, and it is exposed both through getRoot and through the shimmerContainer
 * field, which hold the same object. The banner child is wrapped in its own
 * ItemImageShimmerLayoutBinding rather than kept as a raw view. If any required child is absent,
 * bind throws instead of returning, so no binding exists with a looked-up child missing.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lorravel.wekaltmansoura.R;

/**
 * The constructor is private, so instances come only from inflate or bind.
 */
public final class ShimmerHomeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same ShimmerFrameLayout object that
   * it also stores in shimmerContainer.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * A nested binding built from the child with ID banner, so that child's own views are reached
   * through this object rather than by a fresh lookup.
   */
  @NonNull
  public final ItemImageShimmerLayoutBinding banner;

  @NonNull
  public final EditText etSearchConstant;

  @NonNull
  public final LinearLayout linearCategories;

  @NonNull
  public final LinearLayout linearOffer1;

  @NonNull
  public final LinearLayout linearOffer2;

  @NonNull
  public final LinearLayout linearProducts1;

  @NonNull
  public final LinearLayout linearProducts2;

  @NonNull
  public final LinearLayout linearProducts3;

  @NonNull
  public final LinearLayout linearTradeMarks;

  @NonNull
  public final RoundRectView shapeBannerOfferShimmer;

  /**
   * Filled by casting the root rather than by an ID lookup, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBestOffersMore2;

  @NonNull
  public final TextView tvBestOffersShimmer;

  @NonNull
  public final TextView tvBigOffersShimmer;

  @NonNull
  public final TextView tvMostSelling2Shimmer;

  @NonNull
  public final TextView tvMostSellingMore12;

  @NonNull
  public final TextView tvMostSellingMore22;

  @NonNull
  public final TextView tvMostSellingShimmer;

  @NonNull
  public final TextView tvNewestProductsMore2;

  @NonNull
  public final TextView tvNewestProductsShimmer;

  @NonNull
  public final TextView tvShoppingCategory;

  @NonNull
  public final TextView tvShoppingCategoryMore2;

  @NonNull
  public final TextView tvTradeMarksMore2;

  @NonNull
  public final TextView tvTradeMarksShimmer;

  /**
   * Called only from bind, after every lookup has succeeded; the argument order must match these
   * parameters, because many share the TextView type and a swap would still compile.
   */
  private ShimmerHomeLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ItemImageShimmerLayoutBinding banner, @NonNull EditText etSearchConstant,
      @NonNull LinearLayout linearCategories, @NonNull LinearLayout linearOffer1,
      @NonNull LinearLayout linearOffer2, @NonNull LinearLayout linearProducts1,
      @NonNull LinearLayout linearProducts2, @NonNull LinearLayout linearProducts3,
      @NonNull LinearLayout linearTradeMarks, @NonNull RoundRectView shapeBannerOfferShimmer,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvBestOffersMore2, @NonNull TextView tvBestOffersShimmer,
      @NonNull TextView tvBigOffersShimmer, @NonNull TextView tvMostSelling2Shimmer,
      @NonNull TextView tvMostSellingMore12, @NonNull TextView tvMostSellingMore22,
      @NonNull TextView tvMostSellingShimmer, @NonNull TextView tvNewestProductsMore2,
      @NonNull TextView tvNewestProductsShimmer, @NonNull TextView tvShoppingCategory,
      @NonNull TextView tvShoppingCategoryMore2, @NonNull TextView tvTradeMarksMore2,
      @NonNull TextView tvTradeMarksShimmer) {
    this.rootView = rootView;
    this.banner = banner;
    this.etSearchConstant = etSearchConstant;
    this.linearCategories = linearCategories;
    this.linearOffer1 = linearOffer1;
    this.linearOffer2 = linearOffer2;
    this.linearProducts1 = linearProducts1;
    this.linearProducts2 = linearProducts2;
    this.linearProducts3 = linearProducts3;
    this.linearTradeMarks = linearTradeMarks;
    this.shapeBannerOfferShimmer = shapeBannerOfferShimmer;
    this.shimmerContainer = shimmerContainer;
    this.toolbar = toolbar;
    this.tvBestOffersMore2 = tvBestOffersMore2;
    this.tvBestOffersShimmer = tvBestOffersShimmer;
    this.tvBigOffersShimmer = tvBigOffersShimmer;
    this.tvMostSelling2Shimmer = tvMostSelling2Shimmer;
    this.tvMostSellingMore12 = tvMostSellingMore12;
    this.tvMostSellingMore22 = tvMostSellingMore22;
    this.tvMostSellingShimmer = tvMostSellingShimmer;
    this.tvNewestProductsMore2 = tvNewestProductsMore2;
    this.tvNewestProductsShimmer = tvNewestProductsShimmer;
    this.tvShoppingCategory = tvShoppingCategory;
    this.tvShoppingCategoryMore2 = tvShoppingCategoryMore2;
    this.tvTradeMarksMore2 = tvTradeMarksMore2;
    this.tvTradeMarksShimmer = tvTradeMarksShimmer;
  }

  /**
   * Narrows ViewBinding's View return type, so callers can use ShimmerFrameLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ShimmerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params suited to the parent's
   * type; the inflater is always told not to attach. Precondition: parent must be non-null when
   * attachToParent is true, or addView is called on null.
   */
  @NonNull
  public static ShimmerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any View whose descendants carry the IDs below; the view itself must be a
   * ShimmerFrameLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ShimmerHomeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the ID that failed.
    // For example, if toolbar is missing, the block exits with id == R.id.toolbar, and the message
    // ends in id/toolbar.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The nested binding is built as soon as the banner view is found, before the remaining
      // lookups; if a later view is missing, bind still throws and this binding is dropped.
      ItemImageShimmerLayoutBinding bannerBinding = ItemImageShimmerLayoutBinding.bind(banner);

      id = R.id.etSearchConstant;
      EditText etSearchConstant = ViewBindings.findChildViewById(rootView, id);
      if (etSearchConstant == null) {
        break missingId;
      }

      id = R.id.linearCategories;
      LinearLayout linearCategories = ViewBindings.findChildViewById(rootView, id);
      if (linearCategories == null) {
        break missingId;
      }

      id = R.id.linearOffer1;
      LinearLayout linearOffer1 = ViewBindings.findChildViewById(rootView, id);
      if (linearOffer1 == null) {
        break missingId;
      }

      id = R.id.linearOffer2;
      LinearLayout linearOffer2 = ViewBindings.findChildViewById(rootView, id);
      if (linearOffer2 == null) {
        break missingId;
      }

      id = R.id.linearProducts1;
      LinearLayout linearProducts1 = ViewBindings.findChildViewById(rootView, id);
      if (linearProducts1 == null) {
        break missingId;
      }

      id = R.id.linearProducts2;
      LinearLayout linearProducts2 = ViewBindings.findChildViewById(rootView, id);
      if (linearProducts2 == null) {
        break missingId;
      }

      id = R.id.linearProducts3;
      LinearLayout linearProducts3 = ViewBindings.findChildViewById(rootView, id);
      if (linearProducts3 == null) {
        break missingId;
      }

      id = R.id.linearTradeMarks;
      LinearLayout linearTradeMarks = ViewBindings.findChildViewById(rootView, id);
      if (linearTradeMarks == null) {
        break missingId;
      }

      id = R.id.shapeBannerOfferShimmer;
      RoundRectView shapeBannerOfferShimmer = ViewBindings.findChildViewById(rootView, id);
      if (shapeBannerOfferShimmer == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root itself is taken by cast
      // instead. No id is set for this step, so a root of the wrong type fails with
      // ClassCastException, not the missing-ID message, and only after the ten earlier lookups
      // pass.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBestOffersMore2;
      TextView tvBestOffersMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOffersMore2 == null) {
        break missingId;
      }

      id = R.id.tvBestOffersShimmer;
      TextView tvBestOffersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOffersShimmer == null) {
        break missingId;
      }

      id = R.id.tvBigOffersShimmer;
      TextView tvBigOffersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvBigOffersShimmer == null) {
        break missingId;
      }

      id = R.id.tvMostSelling2Shimmer;
      TextView tvMostSelling2Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvMostSelling2Shimmer == null) {
        break missingId;
      }

      id = R.id.tvMostSellingMore12;
      TextView tvMostSellingMore12 = ViewBindings.findChildViewById(rootView, id);
      if (tvMostSellingMore12 == null) {
        break missingId;
      }

      id = R.id.tvMostSellingMore22;
      TextView tvMostSellingMore22 = ViewBindings.findChildViewById(rootView, id);
      if (tvMostSellingMore22 == null) {
        break missingId;
      }

      id = R.id.tvMostSellingShimmer;
      TextView tvMostSellingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvMostSellingShimmer == null) {
        break missingId;
      }

      id = R.id.tvNewestProductsMore2;
      TextView tvNewestProductsMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestProductsMore2 == null) {
        break missingId;
      }

      id = R.id.tvNewestProductsShimmer;
      TextView tvNewestProductsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestProductsShimmer == null) {
        break missingId;
      }

      id = R.id.tvShoppingCategory;
      TextView tvShoppingCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCategory == null) {
        break missingId;
      }

      id = R.id.tvShoppingCategoryMore2;
      TextView tvShoppingCategoryMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCategoryMore2 == null) {
        break missingId;
      }

      id = R.id.tvTradeMarksMore2;
      TextView tvTradeMarksMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMarksMore2 == null) {
        break missingId;
      }

      id = R.id.tvTradeMarksShimmer;
      TextView tvTradeMarksShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMarksShimmer == null) {
        break missingId;
      }

      // The root is cast again here to match the constructor's type; it is the same object already
      // held in shimmerContainer.
      return new ShimmerHomeLayoutBinding((ShimmerFrameLayout) rootView, bannerBinding,
          etSearchConstant, linearCategories, linearOffer1, linearOffer2, linearProducts1,
          linearProducts2, linearProducts3, linearTradeMarks, shapeBannerOfferShimmer,
          shimmerContainer, toolbar, tvBestOffersMore2, tvBestOffersShimmer, tvBigOffersShimmer,
          tvMostSelling2Shimmer, tvMostSellingMore12, tvMostSellingMore22, tvMostSellingShimmer,
          tvNewestProductsMore2, tvNewestProductsShimmer, tvShoppingCategory,
          tvShoppingCategoryMore2, tvTradeMarksMore2, tvTradeMarksShimmer);
    }
    // getResourceName turns the integer into the full package:id/name form, so the message names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a missing child by throwing instead of returning null, which keeps its @NonNull
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
