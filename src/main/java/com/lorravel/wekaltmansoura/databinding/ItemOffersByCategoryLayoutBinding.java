/*
 * Wraps one inflated offers-by-category item so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads build the tree from
 * R.layout.item_offers_by_category_layout and pass its root to bind. bind finds each required
 * child by id and then calls the private constructor. The root must be a ConstraintLayout, because
 * bind casts it for both rootView and container. If a child is absent, bind throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ItemOffersByCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardCategory;

  /**
   * Refers to the same object as rootView: bind casts the root for this field rather than
   * searching below it for an id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivOffer;

  private ItemOffersByCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCategory, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivOffer) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.container = container;
    this.ivOffer = ivOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersByCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersByCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of parent, which bind needs; a
    // non-null parent still supplies the layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_offers_by_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersByCategoryLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      MaterialCardView cardCategory = ViewBindings.findChildViewById(rootView, R.id.cardCategory);
      if (cardCategory == null) {
        id = R.id.cardCategory;
        break missingId;
      }

      // Runs only once cardCategory is found; a root of any other class ends here with
      // ClassCastException, so ivOffer is never searched for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      AppCompatImageView ivOffer = ViewBindings.findChildViewById(rootView, R.id.ivOffer);
      if (ivOffer == null) {
        id = R.id.ivOffer;
        break missingId;
      }

      return new ItemOffersByCategoryLayoutBinding((ConstraintLayout) rootView, cardCategory,
          container, ivOffer);
    }
    // Turns the int id into a readable name of the form package:id/ivOffer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
