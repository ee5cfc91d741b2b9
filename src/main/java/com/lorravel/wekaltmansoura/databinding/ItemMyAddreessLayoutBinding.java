/*
 * Inflates item_my_addreess_layout, whose root is a MaterialCardView, and keeps typed references
 * to the root and three child views. The inflate overloads delegate to bind. bind casts the root
 * and looks up ivMore, tvAddressDetails and tvAddressTitle in that order, throwing for the first
 * one absent. getRoot returns the card itself, so callers receive a MaterialCardView rather than a
 * ConstraintLayout.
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

import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ItemMyAddreessLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * container is the root card itself, not a nested child.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressTitle;

  private ItemMyAddreessLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull AppCompatImageView ivMore,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvAddressTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivMore = ivMore;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAddreessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAddreessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater always gets false, so the returned view is the card root, and addView below
    // handles attachment.
    View root = inflater.inflate(R.layout.item_my_addreess_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAddreessLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // The order of lookups sets which missing view is reported. For example, if tvAddressDetails
    // and tvAddressTitle are both absent, the message names tvAddressDetails.
    missingId: {
      // Throws ClassCastException if the layout root is not a MaterialCardView.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvAddressDetails;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      return new ItemMyAddreessLayoutBinding((MaterialCardView) rootView, container, ivMore,
          tvAddressDetails, tvAddressTitle);
    }
    // Turns the int id of the missing view into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
