/*
 * Gives typed, direct references to the views of the shimmer_item_order_layout resource, a
 * card-rooted tree of text fields. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id, stops at the first one that is absent,
 * and otherwise wraps them all in one immutable instance. getRoot hands back the card so a caller
 * can attach or display it.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerItemOrderLayoutBinding implements ViewBinding {
  /**
   * The card at the top of the bound tree, returned by getRoot; bind also stores the same object
   * in swipe.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Set by casting the root itself rather than by an id lookup, so it needs no null check and
   * always equals rootView.
   */
  @NonNull
  public final MaterialCardView swipe;

  @NonNull
  public final TextView tvCostShimmrt;

  @NonNull
  public final TextView tvCreatedAtShimmer;

  @NonNull
  public final TextView tvDeliveryTimeConstant;

  @NonNull
  public final TextView tvDeliveryTimeShimmer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrderNumberConstant;

  @NonNull
  public final TextView tvOrderNumberShimmer;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvProductsNumShimmer;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * it looks up.
   */
  private ShimmerItemOrderLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView swipe,
      @NonNull TextView tvCostShimmrt, @NonNull TextView tvCreatedAtShimmer,
      @NonNull TextView tvDeliveryTimeConstant, @NonNull TextView tvDeliveryTimeShimmer,
      @NonNull TextView tvLocation, @NonNull TextView tvOrderNumberConstant,
      @NonNull TextView tvOrderNumberShimmer, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvProductsNumShimmer, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.swipe = swipe;
    this.tvCostShimmrt = tvCostShimmrt;
    this.tvCreatedAtShimmer = tvCreatedAtShimmer;
    this.tvDeliveryTimeConstant = tvDeliveryTimeConstant;
    this.tvDeliveryTimeShimmer = tvDeliveryTimeShimmer;
    this.tvLocation = tvLocation;
    this.tvOrderNumberConstant = tvOrderNumberConstant;
    this.tvOrderNumberShimmer = tvOrderNumberShimmer;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProductsNumShimmer = tvProductsNumShimmer;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.shimmer_item_order_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the root whether or not it was attached, so the binding is the same
    // either way.
    return bind(root);
  }

  @NonNull
  public static ShimmerItemOrderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error naming its id.
    int id;
    // Lookups run in the order below, and the first absent view ends the block; if both tvLocation
    // and tvOrderStatus are missing, only tvLocation is reported.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast here only after constraintLayout has been found, so a missing
      // constraintLayout is reported before a root of the wrong type can throw ClassCastException.
      MaterialCardView swipe = (MaterialCardView) rootView;

      id = R.id.tvCostShimmrt;
      TextView tvCostShimmrt = ViewBindings.findChildViewById(rootView, id);
      if (tvCostShimmrt == null) {
        break missingId;
      }

      id = R.id.tvCreatedAtShimmer;
      TextView tvCreatedAtShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAtShimmer == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimeConstant;
      TextView tvDeliveryTimeConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeConstant == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimeShimmer;
      TextView tvDeliveryTimeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeShimmer == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberConstant;
      TextView tvOrderNumberConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberConstant == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberShimmer;
      TextView tvOrderNumberShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberShimmer == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvProductsNumShimmer;
      TextView tvProductsNumShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsNumShimmer == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class carrying this id passes the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded, so each constructor argument meets its
      // @NonNull contract.
      return new ShimmerItemOrderLayoutBinding((MaterialCardView) rootView, constraintLayout, swipe,
          tvCostShimmrt, tvCreatedAtShimmer, tvDeliveryTimeConstant, tvDeliveryTimeShimmer,
          tvLocation, tvOrderNumberConstant, tvOrderNumberShimmer, tvOrderStatus,
          tvProductsNumShimmer, view);
    }
    // id still holds the value set just before the failing lookup, so when tvCostShimmrt is absent
    // the resource name has the form com.lorravel.wekaltmansoura:id/tvCostShimmrt.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, keeping its @NonNull return promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
