/*
 * Binds the shimmer_fragment_cart tree, whose root is a NestedScrollView, and exposes its button,
 * cards, image, product list, text views and a plain view as final fields. inflate loads the
 * layout detached, adds it to the parent when asked, and delegates to bind. bind runs 18 id
 * lookups in declaration order and casts the root once, after the fifth lookup. Reaching the
 * constructor requires every lookup to succeed, so no public field of a returned binding is null.
 * A broken layout gives one exception naming only the first missing id.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerFragmentCartBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type, and shimmerContainer holds the
   * same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView cardDiscount;

  @NonNull
  public final MaterialCardView cardPaymentSummary;

  @NonNull
  public final AppCompatImageView ivCopoun;

  @NonNull
  public final LinearLayout linearProducts;

  /**
   * Alias of the root, set by casting rootView instead of searching for a child.
   */
  @NonNull
  public final NestedScrollView shimmerContainer;

  @NonNull
  public final TextView tvAfterDiscountConstantShimmer;

  @NonNull
  public final TextView tvAfterDiscountShimmer;

  @NonNull
  public final TextView tvDeliveryFeesConstantShimmer;

  @NonNull
  public final TextView tvDeliveryFeesShimmer;

  @NonNull
  public final TextView tvDiscountConstantShimmer;

  @NonNull
  public final TextView tvDiscountShimmer;

  @NonNull
  public final TextView tvOrderDetailsConstant;

  @NonNull
  public final TextView tvOrderSummaryConstantShimmer;

  @NonNull
  public final TextView tvOrderTotalConstantShimmer;

  @NonNull
  public final TextView tvOrderTotalShimmer;

  @NonNull
  public final TextView tvTotalConstantShimmer;

  @NonNull
  public final TextView tvTotalShimmer;

  /**
   * Declared as plain View, so an element of any type with this id satisfies bind. Only absence
   * fails.
   */
  @NonNull
  public final View viewShimmer;

  /**
   * Parameters are positional, and many share the TextView type. Reordering them here or at the
   * call in bind still compiles but stores views in the wrong fields.
   */
  private ShimmerFragmentCartBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialCardView cardDiscount,
      @NonNull MaterialCardView cardPaymentSummary, @NonNull AppCompatImageView ivCopoun,
      @NonNull LinearLayout linearProducts, @NonNull NestedScrollView shimmerContainer,
      @NonNull TextView tvAfterDiscountConstantShimmer, @NonNull TextView tvAfterDiscountShimmer,
      @NonNull TextView tvDeliveryFeesConstantShimmer, @NonNull TextView tvDeliveryFeesShimmer,
      @NonNull TextView tvDiscountConstantShimmer, @NonNull TextView tvDiscountShimmer,
      @NonNull TextView tvOrderDetailsConstant, @NonNull TextView tvOrderSummaryConstantShimmer,
      @NonNull TextView tvOrderTotalConstantShimmer, @NonNull TextView tvOrderTotalShimmer,
      @NonNull TextView tvTotalConstantShimmer, @NonNull TextView tvTotalShimmer,
      @NonNull View viewShimmer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardDiscount = cardDiscount;
    this.cardPaymentSummary = cardPaymentSummary;
    this.ivCopoun = ivCopoun;
    this.linearProducts = linearProducts;
    this.shimmerContainer = shimmerContainer;
    this.tvAfterDiscountConstantShimmer = tvAfterDiscountConstantShimmer;
    this.tvAfterDiscountShimmer = tvAfterDiscountShimmer;
    this.tvDeliveryFeesConstantShimmer = tvDeliveryFeesConstantShimmer;
    this.tvDeliveryFeesShimmer = tvDeliveryFeesShimmer;
    this.tvDiscountConstantShimmer = tvDiscountConstantShimmer;
    this.tvDiscountShimmer = tvDiscountShimmer;
    this.tvOrderDetailsConstant = tvOrderDetailsConstant;
    this.tvOrderSummaryConstantShimmer = tvOrderSummaryConstantShimmer;
    this.tvOrderTotalConstantShimmer = tvOrderTotalConstantShimmer;
    this.tvOrderTotalShimmer = tvOrderTotalShimmer;
    this.tvTotalConstantShimmer = tvTotalConstantShimmer;
    this.tvTotalShimmer = tvTotalShimmer;
    this.viewShimmer = viewShimmer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater's return value as the layout root rather than the parent. A
    // non-null parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFragmentCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // First of the 18 lookups, so a missing btnNext is reported ahead of any other missing
      // child.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardDiscount;
      MaterialCardView cardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cardDiscount == null) {
        break missingId;
      }

      id = R.id.cardPaymentSummary;
      MaterialCardView cardPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentSummary == null) {
        break missingId;
      }

      id = R.id.ivCopoun;
      AppCompatImageView ivCopoun = ViewBindings.findChildViewById(rootView, id);
      if (ivCopoun == null) {
        break missingId;
      }

      id = R.id.linearProducts;
      LinearLayout linearProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearProducts == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after five successful lookups. A root of another type that
      // holds those children fails here with ClassCastException, not with the missing-view error.
      NestedScrollView shimmerContainer = (NestedScrollView) rootView;

      id = R.id.tvAfterDiscountConstantShimmer;
      TextView tvAfterDiscountConstantShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterDiscountConstantShimmer == null) {
        break missingId;
      }

      id = R.id.tvAfterDiscountShimmer;
      TextView tvAfterDiscountShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterDiscountShimmer == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFeesConstantShimmer;
      TextView tvDeliveryFeesConstantShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeesConstantShimmer == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFeesShimmer;
      TextView tvDeliveryFeesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeesShimmer == null) {
        break missingId;
      }

      id = R.id.tvDiscountConstantShimmer;
      TextView tvDiscountConstantShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountConstantShimmer == null) {
        break missingId;
      }

      id = R.id.tvDiscountShimmer;
      TextView tvDiscountShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountShimmer == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailsConstant;
      TextView tvOrderDetailsConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailsConstant == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryConstantShimmer;
      TextView tvOrderSummaryConstantShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryConstantShimmer == null) {
        break missingId;
      }

      id = R.id.tvOrderTotalConstantShimmer;
      TextView tvOrderTotalConstantShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalConstantShimmer == null) {
        break missingId;
      }

      id = R.id.tvOrderTotalShimmer;
      TextView tvOrderTotalShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalShimmer == null) {
        break missingId;
      }

      id = R.id.tvTotalConstantShimmer;
      TextView tvTotalConstantShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConstantShimmer == null) {
        break missingId;
      }

      id = R.id.tvTotalShimmer;
      TextView tvTotalShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShimmer == null) {
        break missingId;
      }

      id = R.id.viewShimmer;
      // Last lookup. Because the result is only a View, no cast inside the lookup can fail here.
      View viewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmer == null) {
        break missingId;
      }

      // Reached only after all 18 lookups return non-null. The TextView arguments must keep the
      // constructor's parameter order, since the compiler cannot catch a swap among them.
      return new ShimmerFragmentCartBinding((NestedScrollView) rootView, btnNext, cardDiscount,
          cardPaymentSummary, ivCopoun, linearProducts, shimmerContainer,
          tvAfterDiscountConstantShimmer, tvAfterDiscountShimmer, tvDeliveryFeesConstantShimmer,
          tvDeliveryFeesShimmer, tvDiscountConstantShimmer, tvDiscountShimmer,
          tvOrderDetailsConstant, tvOrderSummaryConstantShimmer, tvOrderTotalConstantShimmer,
          tvOrderTotalShimmer, tvTotalConstantShimmer, tvTotalShimmer, viewShimmer);
    }
    // id names the first null lookup, for example "com.lorravel.wekaltmansoura:id/btnNext" when the
    // button is absent. The failure is always a NullPointerException, not a layout-specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
