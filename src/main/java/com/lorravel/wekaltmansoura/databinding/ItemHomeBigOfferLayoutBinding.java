/*
 * Inflates item_home_big_offer_layout and keeps typed references to its root and two child views,
 * so callers skip repeated lookups by id. Both inflate overloads end in bind, which casts the root
 * to ConstraintLayout, finds ivBannerOffer and shapeBannerOffer, and throws if either is absent.
 * An instance holds only these final references and never changes after construction.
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

public final class ItemHomeBigOfferLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBannerOffer;

  @NonNull
  public final RoundRectView shapeBannerOffer;

  private ItemHomeBigOfferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivBannerOffer,
      @NonNull RoundRectView shapeBannerOffer) {
    this.rootView = rootView;
    // container is the same object as rootView, because bind passes the root view for both
    // arguments.
    this.container = container;
    this.ivBannerOffer = ivBannerOffer;
    this.shapeBannerOffer = shapeBannerOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBigOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBigOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches with addView below instead, so the result of
    // inflate is the item root rather than the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.item_home_big_offer_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBigOfferLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout; the missing-view
      // exception below does not cover this case.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      return new ItemHomeBigOfferLayoutBinding((ConstraintLayout) rootView, container, ivBannerOffer,
          shapeBannerOffer);
    }
    // Converts the int id of the first missing child into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
