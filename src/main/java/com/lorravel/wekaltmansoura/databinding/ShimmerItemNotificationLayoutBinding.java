/*
 * Inflates the shimmer_item_notification_layout resource and binds its MaterialCardView root with
 * three required children: two text views and a plain View. bind resolves tvNotificationDetails,
 * tvTitle and view in that order. It throws a NullPointerException carrying the resource name of
 * the first one not found, so a returned binding always has every field set.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerItemNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvNotificationDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class with this id satisfies the binding.
   */
  @NonNull
  public final View view;

  private ShimmerItemNotificationLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvNotificationDetails, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.tvNotificationDetails = tvNotificationDetails;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate with attachToRoot false returns the layout root, and parent only lends layout params.
   * addView on parent requires it to be non-null when attachToParent is true.
   */
  @NonNull
  public static ShimmerItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemNotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.tvNotificationDetails;
      TextView tvNotificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a MaterialCardView.
      return new ShimmerItemNotificationLayoutBinding((MaterialCardView) rootView,
          tvNotificationDetails, tvTitle, view);
    }
    // id still holds the id whose lookup failed, since each id is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
