/*
 * Binds item_favourite_layout: a ConstraintLayout root holding a card view, a swipe layout, a
 * relative layout, an image view and five text views. bind looks these nine children up in field
 * order and builds the binding only when all exist. The first absent one ends the search with a
 * NullPointerException naming its ID. Here container is a found child, a MaterialCardView, not the
 * root.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of item_favourite_layout.
 */
public final class ItemFavouriteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialCardView found by R.id.container among the root's descendants, so it is a separate
   * object from rootView.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView ivProduct;

  /**
   * Typed RelativeLayout; the element with this ID must be that class or a subclass.
   */
  @NonNull
  public final RelativeLayout relativeDelete;

  @NonNull
  public final SwipeRevealLayout swipe;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, so bind is the only way to build a binding, and bind passes nine verified children
   * plus the cast root.
   */
  private ItemFavouriteLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView container, @NonNull AppCompatImageView ivProduct, @NonNull RelativeLayout relativeDelete, @NonNull SwipeRevealLayout swipe, @NonNull TextView tvAddToCart, @NonNull TextView tvCategory, @NonNull TextView tvPrice, @NonNull TextView tvPriceBefore, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.container = container;
    this.ivProduct = ivProduct;
    this.relativeDelete = relativeDelete;
    this.swipe = swipe;
    this.tvAddToCart = tvAddToCart;
    this.tvCategory = tvCategory;
    this.tvPrice = tvPrice;
    this.tvPriceBefore = tvPriceBefore;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favourite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up, not cast from the root, because this container is a child; a layout that gives
      // the root itself this ID would fail here, as findChildViewById does not check the root.
      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.relativeDelete;
      RelativeLayout relativeDelete = ViewBindings.findChildViewById(rootView, id);
      if (relativeDelete == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRevealLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvAddToCart;
      TextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceBefore;
      TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      // Last of nine lookups; a missing tvProductName means the eight before it were all found.
      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemFavouriteLayoutBinding((ConstraintLayout) rootView, container, ivProduct, relativeDelete, swipe, tvAddToCart, tvCategory, tvPrice, tvPriceBefore, tvProductName);
    }
    // Example: with no tvAddToCart, the block breaks after four successful lookups and the message
    // ends with the resource name for R.id.tvAddToCart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
