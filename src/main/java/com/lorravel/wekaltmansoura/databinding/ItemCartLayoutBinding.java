/*
 * Binds item_cart_layout, a ConstraintLayout root holding a swipe layout, a relative layout, an
 * edit text, three image views, a round-rect shape view, five text views and a nested
 * ConstraintLayout. inflate produces the tree, and bind resolves all thirteen children. A binding
 * is returned only when every child exists and an exception is thrown otherwise, so callers can
 * use each public field without null checks.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of item_cart_layout.
 */
public final class ItemCartLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the inflated root to this type, so a layout
   * whose top element is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddCart;

  /**
   * Bound as EditText, so the layout element with this ID must be an EditText or a subclass;
   * findChildViewById's generic result is cast on assignment.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final RelativeLayout relativeDelete;

  @NonNull
  public final RoundRectView shapeProduct;

  @NonNull
  public final SwipeRevealLayout swipe;

  @NonNull
  public final TextView tvAvailableBadge;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, so instances come only from bind, which guarantees each argument is non-null.
   */
  private ItemCartLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAddCart, @NonNull EditText etCount, @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivMinus, @NonNull AppCompatImageView ivProduct, @NonNull RelativeLayout relativeDelete, @NonNull RoundRectView shapeProduct, @NonNull SwipeRevealLayout swipe, @NonNull TextView tvAvailableBadge, @NonNull TextView tvCategory, @NonNull TextView tvPrice, @NonNull TextView tvPriceBefore, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.clAddCart = clAddCart;
    this.etCount = etCount;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivProduct = ivProduct;
    this.relativeDelete = relativeDelete;
    this.shapeProduct = shapeProduct;
    this.swipe = swipe;
    this.tvAvailableBadge = tvAvailableBadge;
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
  public static ItemCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true and a null parent,
    // addView below throws.
    View root = inflater.inflate(R.layout.item_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. id is overwritten before each one, so the
    // first missing view stops the block with id still pointing at it, and later views are never
    // searched.
    missingId: {
      id = R.id.clAddCart;
      ConstraintLayout clAddCart = ViewBindings.findChildViewById(rootView, id);
      if (clAddCart == null) {
        break missingId;
      }

      // Example: if the layout had no etCount, clAddCart would be found, id would then be set to
      // R.id.etCount, the lookup would return null and the break would skip the remaining eleven
      // lookups.
      id = R.id.etCount;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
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

      id = R.id.shapeProduct;
      RoundRectView shapeProduct = ViewBindings.findChildViewById(rootView, id);
      if (shapeProduct == null) {
        break missingId;
      }

      id = R.id.swipe;
      // The swipe layout is searched among the root's descendants like the other views, so it may
      // sit at any depth under the root but cannot be the root itself.
      SwipeRevealLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvAvailableBadge;
      TextView tvAvailableBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBadge == null) {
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

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemCartLayoutBinding((ConstraintLayout) rootView, clAddCart, etCount, ivAdd, ivMinus, ivProduct, relativeDelete, shapeProduct, swipe, tvAvailableBadge, tvCategory, tvPrice, tvPriceBefore, tvProductName);
    }
    // Throws NullPointerException rather than returning null, so a caller never receives a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
