/*
 * Inflates the shimmer_item_my_addreess_layout resource and binds its MaterialCardView root
 * together with three required children: ivMore, tvAddressDetails and tvAddressTitle. bind looks
 * them up in that order and builds the binding only when all three are found. The first one
 * missing ends the search and is named in a thrown NullPointerException.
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

public final class ShimmerItemMyAddreessLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * Called only from bind, so each argument has already passed its null check.
   */
  private ShimmerItemMyAddreessLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivMore, @NonNull TextView tvAddressDetails,
      @NonNull TextView tvAddressTitle) {
    this.rootView = rootView;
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
  public static ShimmerItemMyAddreessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the card, not parent, is returned. parent contributes layout
   * params and must be non-null if attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ShimmerItemMyAddreessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item_my_addreess_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemMyAddreessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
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

      // Example: with tvAddressDetails present but tvAddressTitle absent, id ends as
      // R.id.tvAddressTitle and that name goes into the message.
      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new ShimmerItemMyAddreessLayoutBinding((MaterialCardView) rootView, ivMore,
          tvAddressDetails, tvAddressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
