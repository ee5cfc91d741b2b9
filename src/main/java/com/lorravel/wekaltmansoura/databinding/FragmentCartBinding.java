/*
 * Binds the fragment_cart layout, a ConstraintLayout root, to an object of typed fields. bind
 * walks the ids in field order and keeps most found views as they are. For cartEmpty, loginLayout,
 * noInternet, shimmerContainer and toolbar it passes the found view to that layout's own binding
 * class and stores the resulting binding instead. The root is stored twice, as the private
 * rootView and as the public container field. If any lookup returns null, bind stops and throws
 * with the name of the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

/**
 * Fields mix plain views with bindings of included layouts; a view inside an included layout is
 * reached through that nested binding's fields, not through this class.
 */
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView cardDiscount;

  @NonNull
  public final MaterialCardView cardPaymentSummary;

  /**
   * Holds the binding built from the view with id cartEmpty, not the view itself; that view is
   * reached through the nested binding's getRoot.
   */
  @NonNull
  public final EmptyCartLayoutBinding cartEmpty;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for a child,
   * so this is public access to the root under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivCopoun;

  @NonNull
  public final LoginLayoutBinding loginLayout;

  @NonNull
  public final GeneralViewNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * A binding of the included shimmerContainer layout; its getRoot is the view found under that
   * id.
   */
  @NonNull
  public final ShimmerFragmentCartBinding shimmerContainer;

  @NonNull
  public final ToolbarTitleDeleteBinding toolbar;

  @NonNull
  public final TextView tvAfterDiscount;

  @NonNull
  public final TextView tvAfterDiscountConstant;

  @NonNull
  public final TextView tvCopounName;

  @NonNull
  public final TextView tvDeliveryFees;

  @NonNull
  public final TextView tvDeliveryFeesConstant;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountConstant;

  @NonNull
  public final TextView tvOrderDetailsConstant;

  @NonNull
  public final TextView tvOrderSummaryConstant;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderTotalConstant;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalConstant;

  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as container.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull MaterialCardView cardDiscount, @NonNull MaterialCardView cardPaymentSummary,
      @NonNull EmptyCartLayoutBinding cartEmpty, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivCopoun, @NonNull LoginLayoutBinding loginLayout,
      @NonNull GeneralViewNoInternetBinding noInternet, @NonNull RecyclerView rvProducts,
      @NonNull NestedScrollView scrollContainer,
      @NonNull ShimmerFragmentCartBinding shimmerContainer, @NonNull ToolbarTitleDeleteBinding toolbar,
      @NonNull TextView tvAfterDiscount, @NonNull TextView tvAfterDiscountConstant,
      @NonNull TextView tvCopounName, @NonNull TextView tvDeliveryFees,
      @NonNull TextView tvDeliveryFeesConstant, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountConstant, @NonNull TextView tvOrderDetailsConstant,
      @NonNull TextView tvOrderSummaryConstant, @NonNull TextView tvOrderTotal,
      @NonNull TextView tvOrderTotalConstant, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalConstant, @NonNull View view) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardDiscount = cardDiscount;
    this.cardPaymentSummary = cardPaymentSummary;
    this.cartEmpty = cartEmpty;
    this.container = container;
    this.ivCopoun = ivCopoun;
    this.loginLayout = loginLayout;
    this.noInternet = noInternet;
    this.rvProducts = rvProducts;
    this.scrollContainer = scrollContainer;
    this.shimmerContainer = shimmerContainer;
    this.toolbar = toolbar;
    this.tvAfterDiscount = tvAfterDiscount;
    this.tvAfterDiscountConstant = tvAfterDiscountConstant;
    this.tvCopounName = tvCopounName;
    this.tvDeliveryFees = tvDeliveryFees;
    this.tvDeliveryFeesConstant = tvDeliveryFeesConstant;
    this.tvDiscount = tvDiscount;
    this.tvDiscountConstant = tvDiscountConstant;
    this.tvOrderDetailsConstant = tvOrderDetailsConstant;
    this.tvOrderSummaryConstant = tvOrderSummaryConstant;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalConstant = tvOrderTotalConstant;
    this.tvTotal = tvTotal;
    this.tvTotalConstant = tvTotalConstant;
    this.view = view;
  }

  /**
   * Returns the root as a ConstraintLayout, the same object as container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this call returns the ConstraintLayout root that bind expects; with
    // attachToParent true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the fragment_cart root, a ConstraintLayout; the children are searched below
   * it.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.cartEmpty;
      // Included layouts are looked up as plain View, since only the nested binding needs their
      // concrete type.
      View cartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cartEmpty == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so any exception from the nested bind leaves this
      // method before the later ids are checked.
      EmptyCartLayoutBinding binding_cartEmpty = EmptyCartLayoutBinding.bind(cartEmpty);

      // The cast comes between the cartEmpty and ivCopoun lookups, so a root of another type fails
      // with ClassCastException before the later ids are checked; no lookup is made, since
      // container is the root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivCopoun;
      AppCompatImageView ivCopoun = ViewBindings.findChildViewById(rootView, id);
      if (ivCopoun == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      View loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }
      LoginLayoutBinding binding_loginLayout = LoginLayoutBinding.bind(loginLayout);

      // Same pattern as cartEmpty: a null check on the included root, then wrapping it in its own
      // binding.
      id = R.id.noInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      GeneralViewNoInternetBinding binding_noInternet = GeneralViewNoInternetBinding.bind(noInternet);

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      ShimmerFragmentCartBinding binding_shimmerContainer = ShimmerFragmentCartBinding.bind(shimmerContainer);

      // toolbar is an included layout too; the field holds its ToolbarTitleDeleteBinding, not a
      // toolbar widget.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleDeleteBinding binding_toolbar = ToolbarTitleDeleteBinding.bind(toolbar);

      // From here on, each lookup keeps the view itself. If tvAfterDiscount is missing and
      // everything before it is present, id equals R.id.tvAfterDiscount at the break.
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

      id = R.id.tvCopounName;
      TextView tvCopounName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopounName == null) {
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

      id = R.id.tvOrderDetailsConstant;
      TextView tvOrderDetailsConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailsConstant == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryConstant;
      TextView tvOrderSummaryConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryConstant == null) {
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

      // The last lookup; control reaches the constructor only if view is found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again here and also passed as container, so both fields refer to one
      // object; included layouts are passed as their bindings.
      return new FragmentCartBinding((ConstraintLayout) rootView, btnNext, cardDiscount,
          cardPaymentSummary, binding_cartEmpty, container, ivCopoun, binding_loginLayout,
          binding_noInternet, rvProducts, scrollContainer, binding_shimmerContainer, binding_toolbar,
          tvAfterDiscount, tvAfterDiscountConstant, tvCopounName, tvDeliveryFees,
          tvDeliveryFeesConstant, tvDiscount, tvDiscountConstant, tvOrderDetailsConstant,
          tvOrderSummaryConstant, tvOrderTotal, tvOrderTotalConstant, tvTotal, tvTotalConstant,
          view);
    }
    // Only the first missing id is named, for example "com.lorravel.wekaltmansoura:id/tvTotal". Any
    // missing view after it appears only once this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
