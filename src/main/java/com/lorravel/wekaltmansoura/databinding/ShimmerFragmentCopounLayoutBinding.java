/*
 * Binds the shimmer_fragment_copoun_layout view. The root ShimmerFrameLayout doubles as
 * shimmerContainer, and two TextViews, tvPurchaseCoupons and tvUsedCoupons, are looked up inside
 * it. Both inflate overloads inflate the view without attaching it, add it to the parent on
 * request, and pass it to bind. If either view is absent, bind throws instead of returning a
 * binding.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerFragmentCopounLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView tvPurchaseCoupons;

  @NonNull
  public final TextView tvUsedCoupons;

  private ShimmerFragmentCopounLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView tvPurchaseCoupons,
      @NonNull TextView tvUsedCoupons) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
    this.tvPurchaseCoupons = tvPurchaseCoupons;
    this.tvUsedCoupons = tvUsedCoupons;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFragmentCopounLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFragmentCopounLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_fragment_copoun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFragmentCopounLayoutBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so a root that is not a ShimmerFrameLayout throws
    // ClassCastException before any child lookup.
    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

    // id always holds the ID of the most recent lookup. When a lookup returns null and the break
    // leaves the labeled block, the error therefore names exactly that view. For example, if
    // tvPurchaseCoupons is found but tvUsedCoupons is not, the message names tvUsedCoupons.
    int id;
    missingId: {
      id = R.id.tvPurchaseCoupons;
      TextView tvPurchaseCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseCoupons == null) {
        break missingId;
      }

      id = R.id.tvUsedCoupons;
      TextView tvUsedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedCoupons == null) {
        break missingId;
      }

      return new ShimmerFragmentCopounLayoutBinding((ShimmerFrameLayout) rootView, shimmerContainer,
          tvPurchaseCoupons, tvUsedCoupons);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
