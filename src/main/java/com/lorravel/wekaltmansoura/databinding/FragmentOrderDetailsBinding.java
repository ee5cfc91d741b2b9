/*
 * Looks up each view of the order-details layout once and keeps typed references to them, so
 * callers never search the tree by id themselves. The two inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind finds each child by id in a fixed
 * order, wraps the shimmer subtree in its own binding, and then builds the object through the
 * private constructor. If any id has no matching view, bind throws a NullPointerException that
 * names the first missing id, so a partly filled binding is never returned. Every field is final
 * and set exactly once.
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

/**
 * Instances come only from bind, directly or through inflate, so every public field refers to a
 * view that was found in the tree. Implementing ViewBinding lets generic code get the top view
 * through getRoot without knowing the concrete type.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type. Callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four appCompatImageView fields follow their layout ids as they stand. They are the first
   * four lookups in bind, so a missing one is reported before any other view.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final MaterialButton btnCancelOrder;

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
   * The NestedScrollView found under the scrollContainer id. Like every field here, it is a live
   * view from the bound tree, so changes made to it show on screen.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View. The views inside the
   * shimmer subtree are reached through its own fields, and it is built by
   * ShimmerFragmentOrderDetailsBinding.bind on the view found under the shimmerContainer id.
   */
  @NonNull
  public final ShimmerFragmentOrderDetailsBinding shimmerContainer;

  @NonNull
  public final TextView tvAfterDiscount;

  @NonNull
  public final TextView tvAfterDiscountConstant;

  @NonNull
  public final TextView tvChooseBranch;

  @NonNull
  public final TextView tvChooseBranchConstant;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryFees;

  @NonNull
  public final TextView tvDeliveryFeesConstant;

  @NonNull
  public final TextView tvDeliveryInfoConstant;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountConstant;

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
  public final TextView tvOrderTax;

  @NonNull
  public final TextView tvOrderTaxConstant;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderTotalConstant;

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
   * Parameter order must match the argument list at the end of bind exactly. Many neighbours share
   * a type, for example the long run of TextView parameters. Swapping two of them would still
   * compile but would silently store each view in the other's field.
   */
  private FragmentOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4,
      @NonNull MaterialButton btnCancelOrder, @NonNull MaterialButton btnShoppingAgain,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView cardBranch,
      @NonNull MaterialCardView cardDeliveryLocation, @NonNull MaterialCardView cardDeliveryTime,
      @NonNull MaterialCardView cardPaymentSummary, @NonNull MaterialCardView cardPhone,
      @NonNull MaterialCardView cardShowBill, @NonNull MaterialCardView cardTotal,
      @NonNull AppCompatImageView ivBranch, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatImageView ivTime,
      @NonNull NestedScrollView scrollContainer, @NonNull ShimmerFragmentOrderDetailsBinding shimmerContainer,
      @NonNull TextView tvAfterDiscount, @NonNull TextView tvAfterDiscountConstant,
      @NonNull TextView tvChooseBranch, @NonNull TextView tvChooseBranchConstant,
      @NonNull TextView tvDate, @NonNull TextView tvDeliveryFees, @NonNull TextView tvDeliveryFeesConstant,
      @NonNull TextView tvDeliveryInfoConstant, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountConstant, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationDetails, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberConstant, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTax, @NonNull TextView tvOrderTaxConstant,
      @NonNull TextView tvOrderTotal, @NonNull TextView tvOrderTotalConstant,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentMethodConstant,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneConstant, @NonNull TextView tvShowBill,
      @NonNull TextView tvTime, @NonNull TextView tvTotal, @NonNull TextView tvTotalConstant) {
    // Only assignments, with no checks. The @NonNull annotations are not enforced at run time, so
    // non-null values are guaranteed only because bind rejects nulls before it calls this
    // constructor.
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.btnCancelOrder = btnCancelOrder;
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
    this.scrollContainer = scrollContainer;
    this.shimmerContainer = shimmerContainer;
    this.tvAfterDiscount = tvAfterDiscount;
    this.tvAfterDiscountConstant = tvAfterDiscountConstant;
    this.tvChooseBranch = tvChooseBranch;
    this.tvChooseBranchConstant = tvChooseBranchConstant;
    this.tvDate = tvDate;
    this.tvDeliveryFees = tvDeliveryFees;
    this.tvDeliveryFeesConstant = tvDeliveryFeesConstant;
    this.tvDeliveryInfoConstant = tvDeliveryInfoConstant;
    this.tvDiscount = tvDiscount;
    this.tvDiscountConstant = tvDiscountConstant;
    this.tvLocation = tvLocation;
    this.tvLocationDetails = tvLocationDetails;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberConstant = tvOrderNumberConstant;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTax = tvOrderTax;
    this.tvOrderTaxConstant = tvOrderTaxConstant;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalConstant = tvOrderTotalConstant;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodConstant = tvPaymentMethodConstant;
    this.tvPhone = tvPhone;
    this.tvPhoneConstant = tvPhoneConstant;
    this.tvShowBill = tvShowBill;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTotalConstant = tvTotalConstant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received. After inflate with attachToParent set, this view
    // is already a child of the parent that was passed in.
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the layout's top element are not turned into
   * LayoutParams. The caller must supply LayoutParams when it adds the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // instead of the inflated root, and bind needs the root. The parent is still passed so the
    // inflater can build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root has been added. If a required view is missing, the exception
    // is thrown while the root stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as it holds every required id. The root must be a
   * LinearLayout, but that cast runs only after all lookups succeed. A tree that is complete but
   * has a different root type therefore fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // id is assigned before each search and not after it. So when a break leaves the block, id
    // still holds the id whose lookup just failed, and the error message names that view.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById returns null when no descendant has the id, which triggers the break.
      // Its result is cast to the declared variable type, so a view with the right id but the
      // wrong class throws ClassCastException here instead of breaking.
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

      // The two MaterialButton lookups follow the image views. A view of any other class under
      // these ids fails the cast described above, not the null check.
      id = R.id.btnCancelOrder;
      MaterialButton btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btnShoppingAgain;
      MaterialButton btnShoppingAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingAgain == null) {
        break missingId;
      }

      // The eight MaterialCardView lookups run in field order from card1 to cardTotal. Each one is
      // checked before the next search starts, so at most one missing id is ever reported per
      // call.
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

      // Stored as NestedScrollView, so the view under this id must be that class or a subclass.
      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      // Kept as a plain View because it is only handed to the nested binding's bind and is never
      // stored in this class.
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the lookups. Any exception it throws leaves this
      // method before tvAfterDiscount and the later ids are checked, so a missing shimmer child is
      // reported ahead of a missing text view here.
      ShimmerFragmentOrderDetailsBinding binding_shimmerContainer = ShimmerFragmentOrderDetailsBinding.bind(shimmerContainer);

      // The text view lookups, from here to tvTotalConstant, follow the order of the fields.
      id = R.id.tvAfterDiscount;
      TextView tvAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tvAfterDiscountConstant;
      TextView tvAfterDiscountConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterDiscountConstant == null) {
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

      // Lookup order decides which view the error names when several are absent. If both tvDate
      // and tvTotal are missing, the break happens here and the message names tvDate, not tvTotal.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFees;
      TextView tvDeliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFees == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFeesConstant;
      TextView tvDeliveryFeesConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeesConstant == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInfoConstant;
      TextView tvDeliveryInfoConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfoConstant == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountConstant;
      TextView tvDiscountConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountConstant == null) {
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

      // Each name that ends in Constant is its own id with its own lookup, separate from its
      // partner. For example, tvOrderNumber and tvOrderNumberConstant must both exist, and either
      // one missing fails the bind.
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

      id = R.id.tvOrderTax;
      TextView tvOrderTax = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTax == null) {
        break missingId;
      }

      id = R.id.tvOrderTaxConstant;
      TextView tvOrderTaxConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTaxConstant == null) {
        break missingId;
      }

      id = R.id.tvOrderTotal;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tvOrderTotalConstant;
      TextView tvOrderTotalConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalConstant == null) {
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

      // The last required lookup. Reaching the return below means all lookups before it and the
      // nested shimmer binding succeeded.
      id = R.id.tvTotalConstant;
      TextView tvTotalConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConstant == null) {
        break missingId;
      }

      // The cast of rootView happens only at this point. Arguments are listed in the constructor's
      // parameter order, so a field added to this class needs a matching lookup above, a new
      // parameter, and an argument in the same position here.
      return new FragmentOrderDetailsBinding((LinearLayout) rootView, appCompatImageView,
          appCompatImageView2, appCompatImageView3, appCompatImageView4, btnCancelOrder,
          btnShoppingAgain, card1, cardBranch, cardDeliveryLocation, cardDeliveryTime,
          cardPaymentSummary, cardPhone, cardShowBill, cardTotal, ivBranch, ivLocation, ivPhone,
          ivTime, scrollContainer, binding_shimmerContainer, tvAfterDiscount, tvAfterDiscountConstant,
          tvChooseBranch, tvChooseBranchConstant, tvDate, tvDeliveryFees, tvDeliveryFeesConstant,
          tvDeliveryInfoConstant, tvDiscount, tvDiscountConstant, tvLocation, tvLocationDetails,
          tvOrderNumber, tvOrderNumberConstant, tvOrderStatus, tvOrderTax, tvOrderTaxConstant,
          tvOrderTotal, tvOrderTotalConstant, tvPaymentMethod, tvPaymentMethodConstant, tvPhone,
          tvPhoneConstant, tvShowBill, tvTime, tvTotal, tvTotalConstant);
    }
    // Reached only through a break, because the block above always ends in a return. At this point
    // id holds the first id in lookup order that had no view. getResourceName gives the full name,
    // for example "com.lorravel.wekaltmansoura:id/tvTotal", so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only path out of bind that has no binding. The result is a NullPointerException
    // whose text is the fixed prefix followed by the resource name, so callers never see a partly
    // set object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
