/*
 * Holds typed references to the products shimmer layout: a ShimmerFrameLayout root that contains
 * two LinearLayouts. Both inflate overloads build the tree from R.layout.shimmer_fragment_products
 * and hand its root to bind, which looks up both layouts by id before calling the private
 * constructor. shimmerContainer and getRoot return the same root object.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerFragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout linearCategories;

  @NonNull
  public final LinearLayout linearSubCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private ShimmerFragmentProductsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout linearCategories, @NonNull LinearLayout linearSubCategories,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.linearCategories = linearCategories;
    this.linearSubCategories = linearSubCategories;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by hand afterward, so bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.shimmer_fragment_products, parent, false);
    // A null parent with attachToParent true reaches parent.addView on null, so a parent is
    // required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFragmentProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break reports the view that was not found;
      // linearCategories is checked first, so it is the one named if both are missing.
      id = R.id.linearCategories;
      LinearLayout linearCategories = ViewBindings.findChildViewById(rootView, id);
      if (linearCategories == null) {
        break missingId;
      }

      id = R.id.linearSubCategories;
      LinearLayout linearSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (linearSubCategories == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it cannot cause a missing-id failure; a
      // root of another type fails this cast instead.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      return new ShimmerFragmentProductsBinding((ShimmerFrameLayout) rootView, linearCategories,
          linearSubCategories, shimmerContainer);
    }
    // Reached only through a break, with id still holding the failed lookup, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
