/*
 * Inflates the shimmer_item_offer_layout resource and binds its ConstraintLayout root with four
 * required children: a MaterialCardView, an image view and two text views. inflate passes the new
 * tree to bind, which looks up cardCategory, ivOffer, tvOfferDetails and tvOfferName in that
 * order. Any null lookup ends the labelled block, and bind throws a NullPointerException with that
 * id's resource name instead of returning a partial binding.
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

import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerItemOfferLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardCategory;

  @NonNull
  public final AppCompatImageView ivOffer;

  @NonNull
  public final TextView tvOfferDetails;

  @NonNull
  public final TextView tvOfferName;

  /**
   * Only bind calls this, after all four lookups succeeded.
   */
  private ShimmerItemOfferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCategory, @NonNull AppCompatImageView ivOffer,
      @NonNull TextView tvOfferDetails, @NonNull TextView tvOfferName) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.ivOffer = ivOffer;
    this.tvOfferDetails = tvOfferDetails;
    this.tvOfferName = tvOfferName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the result is the layout root, not parent. parent lends layout params
   * and must be non-null when attachToParent is true, because addView is then called.
   */
  @NonNull
  public static ShimmerItemOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item_offer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemOfferLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      // findChildViewById searches below rootView only, so the root itself cannot satisfy any of
      // these ids.
      id = R.id.cardCategory;
      MaterialCardView cardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      AppCompatImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.tvOfferDetails;
      TextView tvOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetails == null) {
        break missingId;
      }

      id = R.id.tvOfferName;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new ShimmerItemOfferLayoutBinding((ConstraintLayout) rootView, cardCategory, ivOffer,
          tvOfferDetails, tvOfferName);
    }
    // getResourceName renders the id as package:type/name. The string reuses the label's name,
    // which Java permits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
