/*
 * Binds the item_trade_mark_layout tree: a ConstraintLayout root, a MaterialCardView and a
 * trademark image. inflate loads the layout and delegates to bind. bind looks up the card, casts
 * the root, then looks up the image, leaving through the labelled block at the first child that is
 * missing. The private constructor receives the results, so only bind can create an instance.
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

public final class ItemTradeMarkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This reads the same R.id.cardCategory that ItemSubCategoryLayoutBinding binds as a
   * RelativeLayout. Here it is taken as a MaterialCardView, because each class casts to the type
   * in its own layout.
   */
  @NonNull
  public final MaterialCardView cardCategory;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivTrademark;

  private ItemTradeMarkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCategory, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivTrademark) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.container = container;
    this.ivTrademark = ivTrademark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the layout root as the inflater's
    // return value. A null parent is acceptable only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_trade_mark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeMarkLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This is checked first, so a missing card is reported even if the image is missing too.
      id = R.id.cardCategory;
      MaterialCardView cardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      // This is the root itself, cast after the card lookup. A wrong root type surfaces only once
      // the card has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivTrademark;
      AppCompatImageView ivTrademark = ViewBindings.findChildViewById(rootView, id);
      if (ivTrademark == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is stored as rootView and as container.
      return new ItemTradeMarkLayoutBinding((ConstraintLayout) rootView, cardCategory, container,
          ivTrademark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
