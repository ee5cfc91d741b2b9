/*
 * Inflates the shimmer_item_horizntall_product_layout resource into a MaterialCardView root and
 * binds thirteen public final fields: the root again as container, plus twelve children. The
 * children include a button, an EditText, image views and text views. Both inflate overloads end
 * in bind, which resolves the twelve children one by one in field order. It constructs the binding
 * only if every lookup returns a view; the first missing id aborts the block and is reported
 * through a NullPointerException built from its resource name.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerItemHorizntallProductLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnNotifyMe;

  @NonNull
  public final ConstraintLayout clAddCart;

  /**
   * Holds the same MaterialCardView as rootView, so getRoot() and container are interchangeable.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final EditText etCount;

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

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ShimmerItemHorizntallProductLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnNotifyMe, @NonNull ConstraintLayout clAddCart,
      @NonNull MaterialCardView container, @NonNull EditText etCount, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivAddToCart, @NonNull AppCompatImageView ivMinus,
      @NonNull AppCompatImageView ivProduct, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceBefore, @NonNull TextView tvProductDiscount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductType) {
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

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemHorizntallProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, inflate returns the card rather than parent while still sizing it
   * with parent's layout params. When attachToParent is true, parent must be non-null because
   * addView is then called on it.
   */
  @NonNull
  public static ShimmerItemHorizntallProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item_horizntall_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemHorizntallProductLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btnNotifyMe;
      MaterialButton btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.clAddCart;
      ConstraintLayout clAddCart = ViewBindings.findChildViewById(rootView, id);
      if (clAddCart == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, because findChildViewById searches only the
      // root's descendants and never matches the root.
      MaterialCardView container = (MaterialCardView) rootView;

      // The generic lookup result is cast to EditText on assignment, so a view with this id of
      // another class makes this line throw ClassCastException.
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

      id = R.id.ivAddToCart;
      AppCompatImageView ivAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCart == null) {
        break missingId;
      }

      // Example: if ivMinus and tvPrice are both absent, id is R.id.ivMinus when the break runs.
      // Only ivMinus appears in the message, and tvPrice is never looked up.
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

      id = R.id.tvProductDiscount;
      TextView tvProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView.
      return new ShimmerItemHorizntallProductLayoutBinding((MaterialCardView) rootView, btnNotifyMe,
          clAddCart, container, etCount, ivAdd, ivAddToCart, ivMinus, ivProduct, tvPrice,
          tvPriceBefore, tvProductDiscount, tvProductName, tvProductType);
    }
    // The String may reuse the label's name since Java labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
