/*
 * Binds the order-details shimmer layout to typed fields so callers reach its views without their
 * own ID lookups. The inflate methods build the view tree from
 * R.layout.shimmer_fragment_order_details and pass its root to bind. bind looks up every required
 * child by resource ID, casts the root to ShimmerFrameLayout, and hands all the views to the
 * private constructor. Either a binding is returned with every field set, or an exception is
 * thrown. The binding holds only references to views inside one tree, so it should be used with
 * the root it was bound from.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerFragmentOrderDetailsBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; bind passes the same object for shimmerContainer, so these
   * two fields always point to one view.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final MaterialButton btnShoppingAgain;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView cardBranch;

  @NonNull
  public final MaterialCardView cardDeliveryLocation;

  @NonNull
  public final MaterialCardView cardDeliveryTime;

  @NonNull
  public final MaterialCardView cardPaymentSummary;

  @NonNull
  public final MaterialCardView cardPhone;

  @NonNull
  public final MaterialCardView cardShowBill;

  @NonNull
  public final MaterialCardView cardTotal;

  @NonNull
  public final AppCompatImageView ivBranch;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivTime;

  /**
   * Not found by ID like the other fields: bind fills it with the root itself, cast to
   * ShimmerFrameLayout. Any shimmer control made through it therefore acts on the view that
   * contains every other field of this binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView tvAfterDiscountConstantShimmer;

  @NonNull
  public final TextView tvAfterDiscountShimmer;

  @NonNull
  public final TextView tvChooseBranch;

  @NonNull
  public final TextView tvChooseBranchConstant;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryFeesConstantShimmer;

  @NonNull
  public final TextView tvDeliveryFeesShimmer;

  @NonNull
  public final TextView tvDeliveryInfoConstant;

  @NonNull
  public final TextView tvDiscountConstantShimmer;

  @NonNull
  public final TextView tvDiscountShimmer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDetails;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberConstant;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTotalConstantShimmer;

  @NonNull
  public final TextView tvOrderTotalShimmer;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodConstant;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneConstant;

  @NonNull
  public final TextView tvShowBill;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalConstant;

  /**
   * Private, so instances come only from bind, directly or through inflate, and every field is set
   * exactly once from checked lookups. Many parameters share a type (four AppCompatImageView,
   * eight MaterialCardView, many TextView). If two same-typed arguments are swapped at the call in
   * bind, the code still compiles, but the fields then point at the wrong views, so the argument
   * order must match the parameter order.
   */
  private ShimmerFragmentOrderDetailsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4,
      @NonNull MaterialButton btnShoppingAgain, @NonNull MaterialCardView card1,
      @NonNull MaterialCardView cardBranch, @NonNull MaterialCardView cardDeliveryLocation,
      @NonNull MaterialCardView cardDeliveryTime, @NonNull MaterialCardView cardPaymentSummary,
      @NonNull MaterialCardView cardPhone, @NonNull MaterialCardView cardShowBill,
      @NonNull MaterialCardView cardTotal, @NonNull AppCompatImageView ivBranch,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatImageView ivTime, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull TextView tvAfterDiscountConstantShimmer, @NonNull TextView tvAfterDiscountShimmer,
      @NonNull TextView tvChooseBranch, @NonNull TextView tvChooseBranchConstant, @NonNull TextView tvDate,
      @NonNull TextView tvDeliveryFeesConstantShimmer, @NonNull TextView tvDeliveryFeesShimmer,
      @NonNull TextView tvDeliveryInfoConstant, @NonNull TextView tvDiscountConstantShimmer,
      @NonNull TextView tvDiscountShimmer, @NonNull TextView tvLocation, @NonNull TextView tvLocationDetails,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberConstant, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTotalConstantShimmer, @NonNull TextView tvOrderTotalShimmer,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentMethodConstant,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneConstant, @NonNull TextView tvShowBill,
      @NonNull TextView tvTime, @NonNull TextView tvTotal, @NonNull TextView tvTotalConstant) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.btnShoppingAgain = btnShoppingAgain;
    this.card1 = card1;
    this.cardBranch = cardBranch;
    this.cardDeliveryLocation = cardDeliveryLocation;
    this.cardDeliveryTime = cardDeliveryTime;
    this.cardPaymentSummary = cardPaymentSummary;
    this.cardPhone = cardPhone;
    this.cardShowBill = cardShowBill;
    this.cardTotal = cardTotal;
    this.ivBranch = ivBranch;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.ivTime = ivTime;
    this.shimmerContainer = shimmerContainer;
    this.tvAfterDiscountConstantShimmer = tvAfterDiscountConstantShimmer;
    this.tvAfterDiscountShimmer = tvAfterDiscountShimmer;
    this.tvChooseBranch = tvChooseBranch;
    this.tvChooseBranchConstant = tvChooseBranchConstant;
    this.tvDate = tvDate;
    this.tvDeliveryFeesConstantShimmer = tvDeliveryFeesConstantShimmer;
    this.tvDeliveryFeesShimmer = tvDeliveryFeesShimmer;
    this.tvDeliveryInfoConstant = tvDeliveryInfoConstant;
    this.tvDiscountConstantShimmer = tvDiscountConstantShimmer;
    this.tvDiscountShimmer = tvDiscountShimmer;
    this.tvLocation = tvLocation;
    this.tvLocationDetails = tvLocationDetails;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberConstant = tvOrderNumberConstant;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTotalConstantShimmer = tvOrderTotalConstantShimmer;
    this.tvOrderTotalShimmer = tvOrderTotalShimmer;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodConstant = tvPaymentMethodConstant;
    this.tvPhone = tvPhone;
    this.tvPhoneConstant = tvPhoneConstant;
    this.tvShowBill = tvShowBill;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTotalConstant = tvTotalConstant;
  }

  /**
   * Narrows the ViewBinding return type to ShimmerFrameLayout, so callers can use shimmer methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes; whoever
   * later adds the root to a container must supply them.
   */
  @NonNull
  public static ShimmerFragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // left to the next step. With attachToRoot true, inflate would return the parent instead of
    // the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.shimmer_fragment_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if the root is a ShimmerFrameLayout and every required ID resolves to a child
   * under it. A missing child ends in a NullPointerException that carries its resource name. A
   * root of another type ends in a ClassCastException from the cast.
   */
  @NonNull
  public static ShimmerFragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the ID of the first missing one is reported.
    int id;
    // A break from this labeled block skips the return and continues at the lookup of the resource
    // name below. At that point id still holds the last value assigned, which is the ID that
    // failed.
    missingId: {
      // Each step assigns id before its lookup, so id is correct when a break happens. For
      // example, if appCompatImageView is found but appCompatImageView2 is missing, id was set to
      // R.id.appCompatImageView2 first, and the error names that view.
      id = R.id.appCompatImageView;
      // The type argument is inferred from the local variable, so a child whose ID matches but
      // whose class differs fails with a ClassCastException here, not with the missing-view error.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.btnShoppingAgain;
      MaterialButton btnShoppingAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingAgain == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.cardBranch;
      MaterialCardView cardBranch = ViewBindings.findChildViewById(rootView, id);
      if (cardBranch == null) {
        break missingId;
      }

      id = R.id.cardDeliveryLocation;
      MaterialCardView cardDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.cardDeliveryTime;
      MaterialCardView cardDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (cardDeliveryTime == null) {
        break missingId;
      }

      id = R.id.cardPaymentSummary;
      MaterialCardView cardPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentSummary == null) {
        break missingId;
      }

      id = R.id.cardPhone;
      MaterialCardView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.cardShowBill;
      MaterialCardView cardShowBill = ViewBindings.findChildViewById(rootView, id);
      if (cardShowBill == null) {
        break missingId;
      }

      id = R.id.cardTotal;
      MaterialCardView cardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardTotal == null) {
        break missingId;
      }

      id = R.id.ivBranch;
      AppCompatImageView ivBranch = ViewBindings.findChildViewById(rootView, id);
      if (ivBranch == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivTime;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // The cast sits after the seventeen lookups before it. If one of those children is missing,
      // the NullPointerException is thrown first, and a wrong root type shows up only when all
      // seventeen are present.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      // From here on, every remaining lookup is a TextView. A maintainer adding a new required
      // view to the layout needs a matching step in this chain, a constructor parameter, and a
      // field.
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

      id = R.id.tvChooseBranch;
      TextView tvChooseBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBranch == null) {
        break missingId;
      }

      id = R.id.tvChooseBranchConstant;
      TextView tvChooseBranchConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBranchConstant == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvDeliveryInfoConstant;
      TextView tvDeliveryInfoConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfoConstant == null) {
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

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationDetails;
      TextView tvLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberConstant;
      TextView tvOrderNumberConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberConstant == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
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

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodConstant;
      TextView tvPaymentMethodConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodConstant == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneConstant;
      TextView tvPhoneConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneConstant == null) {
        break missingId;
      }

      id = R.id.tvShowBill;
      TextView tvShowBill = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBill == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // This is the last required child. Once this check passes, every local below is non-null,
      // which matches the @NonNull fields.
      id = R.id.tvTotalConstant;
      TextView tvTotalConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConstant == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView parameter. The value is the same
      // object already held in shimmerContainer, so both fields end up as one view.
      return new ShimmerFragmentOrderDetailsBinding((ShimmerFrameLayout) rootView, appCompatImageView,
          appCompatImageView2, appCompatImageView3, appCompatImageView4, btnShoppingAgain, card1,
          cardBranch, cardDeliveryLocation, cardDeliveryTime, cardPaymentSummary, cardPhone,
          cardShowBill, cardTotal, ivBranch, ivLocation, ivPhone, ivTime, shimmerContainer,
          tvAfterDiscountConstantShimmer, tvAfterDiscountShimmer, tvChooseBranch, tvChooseBranchConstant,
          tvDate, tvDeliveryFeesConstantShimmer, tvDeliveryFeesShimmer, tvDeliveryInfoConstant,
          tvDiscountConstantShimmer, tvDiscountShimmer, tvLocation, tvLocationDetails, tvOrderNumber,
          tvOrderNumberConstant, tvOrderStatus, tvOrderTotalConstantShimmer, tvOrderTotalShimmer,
          tvPaymentMethod, tvPaymentMethodConstant, tvPhone, tvPhoneConstant, tvShowBill, tvTime,
          tvTotal, tvTotalConstant);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view by name instead of by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws here instead of returning a binding with a null field, which keeps every
    // @NonNull field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
