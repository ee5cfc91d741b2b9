/*
 * Binds the shimmer_item_trade_mark_layout resource: a ConstraintLayout root holding a
 * MaterialCardView and an image view. The inflate overloads create the tree and pass it to bind.
 * bind finds cardCategory and then ivTrademark by id and wraps both with the root in an immutable
 * instance. If either is absent, it throws a NullPointerException naming that id.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerItemTradeMarkLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so the root of the bound tree must be one; the card is a child, not
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardCategory;

  @NonNull
  public final AppCompatImageView ivTrademark;

  /**
   * Private, so construction goes through bind's null checks.
   */
  private ShimmerItemTradeMarkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCategory, @NonNull AppCompatImageView ivTrademark) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.ivTrademark = ivTrademark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemTradeMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemTradeMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false yields layout params without attaching; attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.shimmer_item_trade_mark_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemTradeMarkLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error naming its id.
    int id;
    missingId: {
      // cardCategory is checked first, so it is the id reported when both views are absent.
      id = R.id.cardCategory;
      MaterialCardView cardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      id = R.id.ivTrademark;
      AppCompatImageView ivTrademark = ViewBindings.findChildViewById(rootView, id);
      if (ivTrademark == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a root of the wrong type can throw ClassCastException.
      return new ShimmerItemTradeMarkLayoutBinding((ConstraintLayout) rootView, cardCategory,
          ivTrademark);
    }
    // getResourceName maps the failing id to a name such as
    // com.lorravel.wekaltmansoura:id/ivTrademark for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
