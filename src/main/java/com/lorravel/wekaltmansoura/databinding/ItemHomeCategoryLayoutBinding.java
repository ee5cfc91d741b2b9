/*
 * Inflates item_home_category_layout and keeps typed references to its root and four child views.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and stops at
 * the first one it cannot find. The root itself is also exposed as container. Once built, the
 * binding holds only final references and has no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ItemHomeCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardCategory, ivCategory, ivMore and tvTitle are children found by id, while container is the
   * root.
   */
  @NonNull
  public final MaterialCardView cardCategory;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCategory, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivCategory, @NonNull AppCompatImageView ivMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.container = container;
    this.ivCategory = ivCategory;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so LayoutInflater returns the item root itself, and addView
    // below handles attachment.
    View root = inflater.inflate(R.layout.item_home_category_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Lookups run in the order cardCategory, ivCategory, ivMore, tvTitle, and only the first
    // absent one is reported. For example, if both ivMore and tvTitle are missing, id still holds
    // ivMore when the break happens.
    missingId: {
      id = R.id.cardCategory;
      MaterialCardView cardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a different root type throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeCategoryLayoutBinding((ConstraintLayout) rootView, cardCategory, container,
          ivCategory, ivMore, tvTitle);
    }
    // id holds the view that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
