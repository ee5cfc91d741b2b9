/*
 * Binds the orders shimmer layout, whose root is itself a ShimmerFrameLayout. No child is looked
 * up by ID, so bind only checks and casts the root, and both fields refer to that one view.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerFragmentOrdersLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private ShimmerFragmentOrdersLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFragmentOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFragmentOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_fragment_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFragmentOrdersLayoutBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null gives null without an
    // exception. Without this check, a null root would produce a binding whose fields are both
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

    return new ShimmerFragmentOrdersLayoutBinding((ShimmerFrameLayout) rootView, shimmerContainer);
  }
}
