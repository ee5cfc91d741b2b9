/*
 * Wraps the inflated shimmer_fragment_favourite view, whose root ShimmerFrameLayout serves both as
 * the binding root and as shimmerContainer, so both fields refer to one object. The inflate
 * overloads inflate the view detached, add it to the parent on request, and hand it to bind.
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

public final class ShimmerFragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private ShimmerFragmentFavouriteBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerFragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the layout's root layout parameters against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFragmentFavouriteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root itself is cast, bind throws ClassCastException for any view that is not a
    // ShimmerFrameLayout.
    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

    return new ShimmerFragmentFavouriteBinding((ShimmerFrameLayout) rootView, shimmerContainer);
  }
}
