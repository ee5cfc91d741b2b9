/*
 * Inflates the shimmer_item_home_big_offer_layout resource and binds its ConstraintLayout root
 * plus two required children, an image view and a RoundRectView. inflate hands the new view to
 * bind. bind finds ivBannerOffer, then shapeBannerOffer, by id and throws a NullPointerException
 * naming whichever is absent first.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerItemHomeBigOfferLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBannerOffer;

  @NonNull
  public final RoundRectView shapeBannerOffer;

  private ShimmerItemHomeBigOfferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBannerOffer, @NonNull RoundRectView shapeBannerOffer) {
    this.rootView = rootView;
    this.ivBannerOffer = ivBannerOffer;
    this.shapeBannerOffer = shapeBannerOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemHomeBigOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so the return value is its own root. parent, if
   * given, only contributes layout params until addView attaches the view, which requires parent
   * to be non-null.
   */
  @NonNull
  public static ShimmerItemHomeBigOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item_home_big_offer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemHomeBigOfferLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.ivBannerOffer;
      AppCompatImageView ivBannerOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerOffer == null) {
        break missingId;
      }

      id = R.id.shapeBannerOffer;
      RoundRectView shapeBannerOffer = ViewBindings.findChildViewById(rootView, id);
      if (shapeBannerOffer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind receives a view whose root is not a
      // ConstraintLayout.
      return new ShimmerItemHomeBigOfferLayoutBinding((ConstraintLayout) rootView, ivBannerOffer,
          shapeBannerOffer);
    }
    // Only reached through a break, so id holds the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
