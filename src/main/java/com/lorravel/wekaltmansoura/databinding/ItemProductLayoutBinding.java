/*
 * Wraps one inflated product card whose root is a MaterialCardView, exposing image, price,
 * discount, name, type, count and add-to-cart views as final fields. The inflate overloads build
 * R.layout.item_product_layout and pass the root to bind. bind finds all thirteen children by id
 * in field order, including container, which is a ConstraintLayout inside the card rather than the
 * root. It then calls the private constructor. The first missing id raises a NullPointerException
 * naming it, and a child or root of the wrong class raises ClassCastException.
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

public final class ItemProductLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as TextView, so any TextView subclass carrying this id is accepted, and callers use it
   * through TextView methods.
   */
  @NonNull
  public final TextView btnNotifyMe;

  @NonNull
  public final ConstraintLayout clAddCart;

  /**
   * A child ConstraintLayout found by id below the card, so it is a separate object from rootView,
   * and its absence fails bind.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Declared as TextView, so an editable subclass with this id still binds, and reading or setting
   * its text goes through TextView methods.
   */
  @NonNull
  public final TextView etCount;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAddToCart;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvProductDiscount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductType;

  private ItemProductLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnNotifyMe, @NonNull ConstraintLayout clAddCart,
      @NonNull ConstraintLayout container, @NonNull TextView etCount,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivAddToCart,
      @NonNull AppCompatImageView ivMinus, @NonNull AppCompatImageView ivProduct,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceBefore,
      @NonNull TextView tvProductDiscount, @NonNull TextView tvProductName,
      @NonNull TextView tvProductType) {
    this.rootView = rootView;
    this.btnNotifyMe = btnNotifyMe;
    this.clAddCart = clAddCart;
    this.container = container;
    this.etCount = etCount;
    this.ivAdd = ivAdd;
    this.ivAddToCart = ivAddToCart;
    this.ivMinus = ivMinus;
    this.ivProduct = ivProduct;
    this.tvPrice = tvPrice;
    this.tvPriceBefore = tvPriceBefore;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductName = tvProductName;
    this.tvProductType = tvProductType;
  }

  /**
   * Returns the MaterialCardView root, the view to hand to a parent or list holder.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the inflater returns the card rather than parent; a non-null parent only
    // contributes layout parameters until the manual addView below.
    View root = inflater.inflate(R.layout.item_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the thirteen fields comes from a lookup here, and only the root itself is cast.
   * The first missing id in order from btnNotifyMe to tvProductType decides the message.
   */
  @NonNull
  public static ItemProductLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      TextView btnNotifyMe = ViewBindings.findChildViewById(rootView, R.id.btnNotifyMe);
      if (btnNotifyMe == null) {
        id = R.id.btnNotifyMe;
        break missingId;
      }

      ConstraintLayout clAddCart = ViewBindings.findChildViewById(rootView, R.id.clAddCart);
      if (clAddCart == null) {
        id = R.id.clAddCart;
        break missingId;
      }

      // Searched for below the root, not taken from it. A layout whose only ConstraintLayout is
      // the root fails here with the container id, because the search does not include the root
      // itself.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      TextView etCount = ViewBindings.findChildViewById(rootView, R.id.etCount);
      if (etCount == null) {
        id = R.id.etCount;
        break missingId;
      }

      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, R.id.ivAdd);
      if (ivAdd == null) {
        id = R.id.ivAdd;
        break missingId;
      }

      AppCompatImageView ivAddToCart = ViewBindings.findChildViewById(rootView, R.id.ivAddToCart);
      if (ivAddToCart == null) {
        id = R.id.ivAddToCart;
        break missingId;
      }

      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, R.id.ivMinus);
      if (ivMinus == null) {
        id = R.id.ivMinus;
        break missingId;
      }

      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, R.id.ivProduct);
      if (ivProduct == null) {
        id = R.id.ivProduct;
        break missingId;
      }

      // Assigning a found view of another class to TextView throws ClassCastException here, which
      // is separate from the missing-id path.
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }

      TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, R.id.tvPriceBefore);
      if (tvPriceBefore == null) {
        id = R.id.tvPriceBefore;
        break missingId;
      }

      TextView tvProductDiscount = ViewBindings.findChildViewById(rootView, R.id.tvProductDiscount);
      if (tvProductDiscount == null) {
        id = R.id.tvProductDiscount;
        break missingId;
      }

      TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tvProductName);
      if (tvProductName == null) {
        id = R.id.tvProductName;
        break missingId;
      }

      // Last check. Reaching the constructor means all thirteen lookups returned a view.
      TextView tvProductType = ViewBindings.findChildViewById(rootView, R.id.tvProductType);
      if (tvProductType == null) {
        id = R.id.tvProductType;
        break missingId;
      }

      // The root cast happens only at this point, so a root that is not a MaterialCardView is
      // noticed after every child was found.
      return new ItemProductLayoutBinding((MaterialCardView) rootView, btnNotifyMe, clAddCart,
          container, etCount, ivAdd, ivAddToCart, ivMinus, ivProduct, tvPrice, tvPriceBefore,
          tvProductDiscount, tvProductName, tvProductType);
    }
    // Maps the stored id to its resource name, for example one ending in id/ivMinus, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
