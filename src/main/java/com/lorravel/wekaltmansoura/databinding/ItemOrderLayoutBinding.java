/*
 * Wraps one inflated order row whose root is a SwipeRevealLayout and exposes sixteen child views
 * as final fields: text for cost, dates, delivery time, location, order number, status and product
 * count, plus the delete controls and containers. The inflate overloads build
 * R.layout.item_order_layout and pass the root to bind. bind looks up fifteen children by id in a
 * fixed order, takes swipe straight from the root, and then builds the object through the private
 * constructor. It throws a NullPointerException naming the first absent id, and throws
 * ClassCastException when the root or a found child has the wrong class.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.lorravel.wekaltmansoura.R;

public final class ItemOrderLayoutBinding implements ViewBinding {
  /**
   * Typed as SwipeRevealLayout, so getRoot gives callers that class without a cast of their own.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RelativeLayout relativeDelete;

  /**
   * The same object as rootView: bind fills it by casting the root, not through an id lookup, so
   * two fields point at one view.
   */
  @NonNull
  public final SwipeRevealLayout swipe;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostConstant;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeConstant;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberConstant;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvProductsNum;

  /**
   * Declared as plain View, so any widget with this id passes and only its absence can fail bind.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored reference is non-null.
   */
  private ItemOrderLayoutBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout container,
      @NonNull AppCompatImageView ivDelete, @NonNull RelativeLayout relativeDelete,
      @NonNull SwipeRevealLayout swipe, @NonNull TextView tvCost,
      @NonNull TextView tvCostConstant, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvDeliveryTimeConstant,
      @NonNull TextView tvLocation, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberConstant, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvProductsNum, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.ivDelete = ivDelete;
    this.relativeDelete = relativeDelete;
    this.swipe = swipe;
    this.tvCost = tvCost;
    this.tvCostConstant = tvCostConstant;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeConstant = tvDeliveryTimeConstant;
    this.tvLocation = tvLocation;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberConstant = tvOrderNumberConstant;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProductsNum = tvProductsNum;
    this.view = view;
  }

  /**
   * Returns the object that is also held in swipe.
   */
  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated SwipeRevealLayout instead of parent; parent
    // only supplies layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.item_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A labeled block lets every failed check jump to one shared error path with the missing id
   * already stored, so the exception code exists only once.
   */
  @NonNull
  public static ItemOrderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The generic return type means the assignment casts the result, so a view of another class
      // under this id gives ClassCastException instead of the NullPointerException path.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        id = R.id.constraintLayout;
        break missingId;
      }

      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
      if (ivDelete == null) {
        id = R.id.ivDelete;
        break missingId;
      }

      RelativeLayout relativeDelete = ViewBindings.findChildViewById(rootView, R.id.relativeDelete);
      if (relativeDelete == null) {
        id = R.id.relativeDelete;
        break missingId;
      }

      // The root cast sits between relativeDelete and tvCost. If the first four children exist but
      // the root is another class, the failure is raised here, before any TextView is checked.
      SwipeRevealLayout swipe = (SwipeRevealLayout) rootView;

      TextView tvCost = ViewBindings.findChildViewById(rootView, R.id.tvCost);
      if (tvCost == null) {
        id = R.id.tvCost;
        break missingId;
      }

      TextView tvCostConstant = ViewBindings.findChildViewById(rootView, R.id.tvCostConstant);
      if (tvCostConstant == null) {
        id = R.id.tvCostConstant;
        break missingId;
      }

      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, R.id.tvCreatedAt);
      if (tvCreatedAt == null) {
        id = R.id.tvCreatedAt;
        break missingId;
      }

      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, R.id.tvDeliveryTime);
      if (tvDeliveryTime == null) {
        id = R.id.tvDeliveryTime;
        break missingId;
      }

      TextView tvDeliveryTimeConstant = ViewBindings.findChildViewById(rootView, R.id.tvDeliveryTimeConstant);
      if (tvDeliveryTimeConstant == null) {
        id = R.id.tvDeliveryTimeConstant;
        break missingId;
      }

      TextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tvLocation);
      if (tvLocation == null) {
        id = R.id.tvLocation;
        break missingId;
      }

      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, R.id.tvOrderNumber);
      if (tvOrderNumber == null) {
        id = R.id.tvOrderNumber;
        break missingId;
      }

      TextView tvOrderNumberConstant = ViewBindings.findChildViewById(rootView, R.id.tvOrderNumberConstant);
      if (tvOrderNumberConstant == null) {
        id = R.id.tvOrderNumberConstant;
        break missingId;
      }

      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, R.id.tvOrderStatus);
      if (tvOrderStatus == null) {
        id = R.id.tvOrderStatus;
        break missingId;
      }

      TextView tvProductsNum = ViewBindings.findChildViewById(rootView, R.id.tvProductsNum);
      if (tvProductsNum == null) {
        id = R.id.tvProductsNum;
        break missingId;
      }

      // Last lookup: when several ids are missing, the earliest one in this sequence is reported,
      // so view is named only when everything above it was found.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      // Casts the root a second time for rootView, which yields the same object already held in
      // swipe.
      return new ItemOrderLayoutBinding((SwipeRevealLayout) rootView, constraintLayout, container,
          ivDelete, relativeDelete, swipe, tvCost, tvCostConstant, tvCreatedAt, tvDeliveryTime,
          tvDeliveryTimeConstant, tvLocation, tvOrderNumber, tvOrderNumberConstant, tvOrderStatus,
          tvProductsNum, view);
    }
    // The message carries the resource name, for example one ending in id/tvCost, rather than the
    // bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
