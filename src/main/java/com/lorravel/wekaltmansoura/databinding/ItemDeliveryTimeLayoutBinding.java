/*
 * Binds item_delivery_time_layout, whose only bound view is its ConstraintLayout root, exposed
 * both through getRoot and the public container field. No child is looked up, so bind cannot fail
 * on a missing ID; only the cast can fail if the root is another class.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of item_delivery_time_layout.
 */
public final class ItemDeliveryTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private ItemDeliveryTimeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_delivery_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeLayoutBinding bind(@NonNull View rootView) {
    // A cast rather than a lookup, since findChildViewById skips the root; container and rootView
    // end up as the same object.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ItemDeliveryTimeLayoutBinding((ConstraintLayout) rootView, container);
  }
}
