/*
 * Holds direct references to the views of the checkout layout so callers can reach them without
 * repeated id lookups. Every instance is built through bind. The two inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind looks up each expected child by
 * id in a fixed order and calls the private constructor only when all of them are found. The first
 * absent id stops the lookups and raises a NullPointerException naming that id, so a returned
 * binding never holds a null field. The root of the tree is a NestedScrollView, exposed both
 * through getRoot and through the scrollContainer field.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

/**
 * Implements ViewBinding, whose contract here is getRoot. Each field is final and assigned once in
 * the constructor, so an instance stays tied to the single view tree it was bound to. To get fresh
 * views, call inflate or bind again.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Readable only through getRoot. It holds the same object that scrollContainer holds, because
   * bind passes the one cast root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four image views in this numbered series are the first lookups in bind. A layout that
   * lacks any of them fails before any other id is checked.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  /**
   * Typed as MaterialButton by the assignment in bind. A view with this id that is a different
   * widget class fails with a ClassCastException rather than the missing-id report.
   */
  @NonNull
  public final MaterialButton btnApply;

  /**
   * The card fields are each a separate lookup in bind. Nesting among cards and the constraint
   * layouts below is set by the layout and is not checked here; any descendant of the root with
   * the id will match.
   */
  @NonNull
  public final MaterialCardView cardBranch;

  @NonNull
  public final MaterialCardView cardDeliveryLocation;

  @NonNull
  public final MaterialCardView cardDeliveryTime;

  @NonNull
  public final MaterialCardView cardNotes;

  @NonNull
  public final MaterialCardView cardPaymentSummary;

  @NonNull
  public final MaterialCardView cardPaymentWay;

  @NonNull
  public final MaterialCardView cardPhone;

  @NonNull
  public final MaterialCardView cardTotal;

  @NonNull
  public final MaterialCardView cardUseMyPoints;

  @NonNull
  public final ConstraintLayout clCash;

  @NonNull
  public final ConstraintLayout clChooseBranch;

  @NonNull
  public final ConstraintLayout clDeliveryTime;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPoints;

  /**
   * The binding never reads or writes this field's text. Callers read and change it through this
   * reference.
   */
  @NonNull
  public final EditText etNotes;

  @NonNull
  public final AppCompatImageView ivBranch;

  @NonNull
  public final AppCompatImageView ivCircleCash;

  @NonNull
  public final AppCompatImageView ivCirclePoints;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivTime;

  /**
   * Held like any other view. Visibility and progress are left entirely to callers, since nothing
   * in this class sets them.
   */
  @NonNull
  public final ProgressBar progressbar;

  /**
   * The two radio buttons and the group are bound independently. Whether the buttons belong to the
   * group is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton radioCash;

  /**
   * Kept under its layout id exactly as spelled, because the field name and the lookup in bind
   * both come from R.id.radioGruop.
   */
  @NonNull
  public final RadioGroup radioGruop;

  @NonNull
  public final RadioButton radioVisa;

  /**
   * Bound with no adapter or layout manager. This class configures neither, so the caller must set
   * both before items can show.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * The same object as rootView. It is obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * The text views from here on are checked in bind only after the root has been cast to
   * NestedScrollView.
   */
  @NonNull
  public final TextView tvAfterDiscount;

  @NonNull
  public final TextView tvAfterDiscountConstant;

  @NonNull
  public final TextView tvCash;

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
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvMyPointsInPay;

  @NonNull
  public final TextView tvNotesConstant;

  @NonNull
  public final TextView tvOrderDetailsConstant;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderTotalConstant;

  @NonNull
  public final TextView tvPaymentConstant;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneConstant;

  @NonNull
  public final TextView tvPointsConstant;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalConstant;

  @NonNull
  public final TextView tvUseMyPoints;

  private FragmentCheckoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4,
      @NonNull MaterialButton btnApply, @NonNull MaterialCardView cardBranch,
      @NonNull MaterialCardView cardDeliveryLocation, @NonNull MaterialCardView cardDeliveryTime,
      @NonNull MaterialCardView cardNotes, @NonNull MaterialCardView cardPaymentSummary,
      @NonNull MaterialCardView cardPaymentWay, @NonNull MaterialCardView cardPhone,
      @NonNull MaterialCardView cardTotal, @NonNull MaterialCardView cardUseMyPoints,
      @NonNull ConstraintLayout clCash, @NonNull ConstraintLayout clChooseBranch,
      @NonNull ConstraintLayout clDeliveryTime, @NonNull ConstraintLayout clLocation,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clPoints,
      @NonNull EditText etNotes, @NonNull AppCompatImageView ivBranch,
      @NonNull AppCompatImageView ivCircleCash, @NonNull AppCompatImageView ivCirclePoints,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatImageView ivTime, @NonNull ProgressBar progressbar,
      @NonNull RadioButton radioCash, @NonNull RadioGroup radioGruop, @NonNull RadioButton radioVisa,
      @NonNull RecyclerView rvItems, @NonNull NestedScrollView scrollContainer,
      @NonNull TextView tvAfterDiscount, @NonNull TextView tvAfterDiscountConstant,
      @NonNull TextView tvCash, @NonNull TextView tvChooseBranch,
      @NonNull TextView tvChooseBranchConstant, @NonNull TextView tvDate,
      @NonNull TextView tvDeliveryFees, @NonNull TextView tvDeliveryFeesConstant,
      @NonNull TextView tvDeliveryInfoConstant, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountConstant, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationDetails, @NonNull TextView tvMyPoints,
      @NonNull TextView tvMyPointsInPay, @NonNull TextView tvNotesConstant,
      @NonNull TextView tvOrderDetailsConstant, @NonNull TextView tvOrderSummary,
      @NonNull TextView tvOrderTotal, @NonNull TextView tvOrderTotalConstant,
      @NonNull TextView tvPaymentConstant, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneConstant, @NonNull TextView tvPointsConstant,
      @NonNull TextView tvTime, @NonNull TextView tvTotal, @NonNull TextView tvTotalConstant,
      @NonNull TextView tvUseMyPoints) {
    // Receives the same reference that is passed below as scrollContainer.
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.btnApply = btnApply;
    this.cardBranch = cardBranch;
    this.cardDeliveryLocation = cardDeliveryLocation;
    this.cardDeliveryTime = cardDeliveryTime;
    this.cardNotes = cardNotes;
    this.cardPaymentSummary = cardPaymentSummary;
    this.cardPaymentWay = cardPaymentWay;
    this.cardPhone = cardPhone;
    this.cardTotal = cardTotal;
    this.cardUseMyPoints = cardUseMyPoints;
    this.clCash = clCash;
    this.clChooseBranch = clChooseBranch;
    this.clDeliveryTime = clDeliveryTime;
    this.clLocation = clLocation;
    this.clPhone = clPhone;
    this.clPoints = clPoints;
    this.etNotes = etNotes;
    this.ivBranch = ivBranch;
    this.ivCircleCash = ivCircleCash;
    this.ivCirclePoints = ivCirclePoints;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.ivTime = ivTime;
    this.progressbar = progressbar;
    this.radioCash = radioCash;
    this.radioGruop = radioGruop;
    this.radioVisa = radioVisa;
    this.rvItems = rvItems;
    this.scrollContainer = scrollContainer;
    this.tvAfterDiscount = tvAfterDiscount;
    this.tvAfterDiscountConstant = tvAfterDiscountConstant;
    this.tvCash = tvCash;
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
    this.tvMyPoints = tvMyPoints;
    this.tvMyPointsInPay = tvMyPointsInPay;
    this.tvNotesConstant = tvNotesConstant;
    this.tvOrderDetailsConstant = tvOrderDetailsConstant;
    this.tvOrderSummary = tvOrderSummary;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalConstant = tvOrderTotalConstant;
    this.tvPaymentConstant = tvPaymentConstant;
    this.tvPhone = tvPhone;
    this.tvPhoneConstant = tvPhoneConstant;
    this.tvPointsConstant = tvPointsConstant;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTotalConstant = tvTotalConstant;
    this.tvUseMyPoints = tvUseMyPoints;
  }

  /**
   * Returns the NestedScrollView at the top of the tree. When inflate was called with
   * attachToParent set to true, this is the view that was added to the parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater cannot build layout params for
   * the root, so the root's XML layout attributes are dropped, and the view is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a view tree and binds it in one call. The parent is used for layout params even when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, LayoutInflater.inflate returns
    // the parent rather than the layout's own root, and bind would then receive the wrong view to
    // cast and search.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach. If a lookup then fails, the exception propagates but the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere. rootView must be a NestedScrollView, and every
   * listed id must exist somewhere beneath it.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block lets each failed lookup break straight to the error path below, skipping the
    // return, with id still holding the id that failed. For example, if btnApply is absent, the
    // four image views resolve and id becomes R.id.btnApply. The null check then breaks, and the
    // message names btnApply. Because id is assigned before any break, Java treats it as
    // definitely assigned after the block.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById infers its return type from the assignment target. A view that has this
      // id but is not an AppCompatImageView therefore throws ClassCastException at this point
      // instead of being reported as missing.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // Lookups run strictly in this order, and later ids are never searched once one fails. Only
      // the first absent view is reported per attempt, so fixing it can expose the next one.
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

      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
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

      id = R.id.cardNotes;
      MaterialCardView cardNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardNotes == null) {
        break missingId;
      }

      id = R.id.cardPaymentSummary;
      MaterialCardView cardPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentSummary == null) {
        break missingId;
      }

      id = R.id.cardPaymentWay;
      MaterialCardView cardPaymentWay = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentWay == null) {
        break missingId;
      }

      id = R.id.cardPhone;
      MaterialCardView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.cardTotal;
      MaterialCardView cardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardTotal == null) {
        break missingId;
      }

      id = R.id.cardUseMyPoints;
      MaterialCardView cardUseMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (cardUseMyPoints == null) {
        break missingId;
      }

      id = R.id.clCash;
      ConstraintLayout clCash = ViewBindings.findChildViewById(rootView, id);
      if (clCash == null) {
        break missingId;
      }

      id = R.id.clChooseBranch;
      ConstraintLayout clChooseBranch = ViewBindings.findChildViewById(rootView, id);
      if (clChooseBranch == null) {
        break missingId;
      }

      id = R.id.clDeliveryTime;
      ConstraintLayout clDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryTime == null) {
        break missingId;
      }

      id = R.id.clLocation;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clPoints;
      ConstraintLayout clPoints = ViewBindings.findChildViewById(rootView, id);
      if (clPoints == null) {
        break missingId;
      }

      // etNotes must be an EditText, or a subclass of it, for the inferred cast to succeed.
      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.ivBranch;
      AppCompatImageView ivBranch = ViewBindings.findChildViewById(rootView, id);
      if (ivBranch == null) {
        break missingId;
      }

      id = R.id.ivCircleCash;
      AppCompatImageView ivCircleCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleCash == null) {
        break missingId;
      }

      id = R.id.ivCirclePoints;
      AppCompatImageView ivCirclePoints = ViewBindings.findChildViewById(rootView, id);
      if (ivCirclePoints == null) {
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

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.radioCash;
      RadioButton radioCash = ViewBindings.findChildViewById(rootView, id);
      if (radioCash == null) {
        break missingId;
      }

      // Looked up under the id exactly as it appears in R, with the same spelling as the field.
      id = R.id.radioGruop;
      RadioGroup radioGruop = ViewBindings.findChildViewById(rootView, id);
      if (radioGruop == null) {
        break missingId;
      }

      id = R.id.radioVisa;
      RadioButton radioVisa = ViewBindings.findChildViewById(rootView, id);
      if (radioVisa == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, not the root itself, so the root
      // is obtained by a plain cast. A root of another type throws ClassCastException here. That
      // happens only after every lookup above has succeeded; a missing earlier view reports its id
      // first.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      // Each text view below follows the same pattern. A null result breaks out with id set to the
      // id just tried.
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

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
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

      id = R.id.tvMyPoints;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tvMyPointsInPay;
      TextView tvMyPointsInPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPointsInPay == null) {
        break missingId;
      }

      id = R.id.tvNotesConstant;
      TextView tvNotesConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesConstant == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailsConstant;
      TextView tvOrderDetailsConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailsConstant == null) {
        break missingId;
      }

      id = R.id.tvOrderSummary;
      TextView tvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummary == null) {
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

      id = R.id.tvPaymentConstant;
      TextView tvPaymentConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentConstant == null) {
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

      id = R.id.tvPointsConstant;
      TextView tvPointsConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsConstant == null) {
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

      id = R.id.tvTotalConstant;
      TextView tvTotalConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConstant == null) {
        break missingId;
      }

      // This is the last check. Passing it means no local variable here is null.
      id = R.id.tvUseMyPoints;
      TextView tvUseMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMyPoints == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again and is passed in
      // the scrollContainer position as well, so both fields refer to one object.
      return new FragmentCheckoutBinding((NestedScrollView) rootView, appCompatImageView,
          appCompatImageView2, appCompatImageView3, appCompatImageView4, btnApply, cardBranch,
          cardDeliveryLocation, cardDeliveryTime, cardNotes, cardPaymentSummary, cardPaymentWay,
          cardPhone, cardTotal, cardUseMyPoints, clCash, clChooseBranch, clDeliveryTime, clLocation,
          clPhone, clPoints, etNotes, ivBranch, ivCircleCash, ivCirclePoints, ivLocation, ivPhone,
          ivTime, progressbar, radioCash, radioGruop, radioVisa, rvItems, scrollContainer,
          tvAfterDiscount, tvAfterDiscountConstant, tvCash, tvChooseBranch, tvChooseBranchConstant,
          tvDate, tvDeliveryFees, tvDeliveryFeesConstant, tvDeliveryInfoConstant, tvDiscount,
          tvDiscountConstant, tvLocation, tvLocationDetails, tvMyPoints, tvMyPointsInPay,
          tvNotesConstant, tvOrderDetailsConstant, tvOrderSummary, tvOrderTotal,
          tvOrderTotalConstant, tvPaymentConstant, tvPhone, tvPhoneConstant, tvPointsConstant,
          tvTime, tvTotal, tvTotalConstant, tvUseMyPoints);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing btnApply
    // is reported as "com.lorravel.wekaltmansoura:id/btnApply", which points straight at the layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id reaches this message. The local String reuses the label's name,
    // which Java allows because labels and variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
