/*
 * Inflates item_home_offer_layout and keeps typed references to its root and four child views.
 * Both inflate overloads route through bind. bind finds each required child by id, throws on the
 * first one missing, and otherwise builds the instance. The root is stored twice, as rootView and
 * as container. After construction the instance keeps only these fixed references.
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

public final class ItemHomeOfferLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card child here is named cardCategory, as in the category item binding, although it
   * belongs to the offer layout.
   */
  @NonNull
  public final MaterialCardView cardCategory;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivOffer;

  @NonNull
  public final TextView tvOfferDetails;

  @NonNull
  public final TextView tvOfferName;

  private ItemHomeOfferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCategory, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivOffer, @NonNull TextView tvOfferDetails,
      @NonNull TextView tvOfferName) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.container = container;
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
  public static ItemHomeOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false in inflate so the returned view is the item root; attaching
    // happens through addView only when requested.
    View root = inflater.inflate(R.layout.item_home_offer_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOfferLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Checks run as cardCategory, ivOffer, tvOfferDetails, tvOfferName. id always names the view
    // being checked, so a break leaves it pointing at the first one missing. If tvOfferDetails is
    // absent, tvOfferName is never searched for.
    missingId: {
      id = R.id.cardCategory;
      MaterialCardView cardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      return new ItemHomeOfferLayoutBinding((ConstraintLayout) rootView, cardCategory, container,
          ivOffer, tvOfferDetails, tvOfferName);
    }
    // Resolves the failing int id to its resource name so the exception names the view rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
