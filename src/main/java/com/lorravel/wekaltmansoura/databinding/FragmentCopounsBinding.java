/*
 * Binds the fragment_copouns layout, rooted at a LinearLayout, to a NestedScrollView, two
 * RecyclerViews, two TextViews and two nested bindings for sub-layouts. bind checks the ids in
 * order. For each nested entry, it first finds the sub-layout's root view under the outer id and
 * then hands it to EmptyCopounsLayoutBinding.bind or ShimmerFragmentCopounLayoutBinding.bind. The
 * outer binding is built only after both nested bind calls have returned, so an instance always
 * carries both sub-bindings.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

public final class FragmentCopounsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView container;

  /**
   * Holds a binding object rather than a View, built from the view found under R.id.emptyCopouns.
   */
  @NonNull
  public final EmptyCopounsLayoutBinding emptyCopouns;

  @NonNull
  public final RecyclerView rvPurchaseCoupons;

  @NonNull
  public final RecyclerView rvUsedCoupons;

  @NonNull
  public final ShimmerFragmentCopounLayoutBinding shimmerContainer;

  @NonNull
  public final TextView tvPurchaseCoupons;

  @NonNull
  public final TextView tvUsedCoupons;

  private FragmentCopounsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView container, @NonNull EmptyCopounsLayoutBinding emptyCopouns,
      @NonNull RecyclerView rvPurchaseCoupons, @NonNull RecyclerView rvUsedCoupons,
      @NonNull ShimmerFragmentCopounLayoutBinding shimmerContainer,
      @NonNull TextView tvPurchaseCoupons, @NonNull TextView tvUsedCoupons) {
    this.rootView = rootView;
    this.container = container;
    this.emptyCopouns = emptyCopouns;
    this.rvPurchaseCoupons = rvPurchaseCoupons;
    this.rvUsedCoupons = rvUsedCoupons;
    this.shimmerContainer = shimmerContainer;
    this.tvPurchaseCoupons = tvPurchaseCoupons;
    this.tvUsedCoupons = tvUsedCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopounsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopounsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_copouns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopounsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyCopouns;
      // Looked up as a plain View because the nested binding deals with the sub-layout's own type;
      // a null here takes the outer missing-id path.
      View emptyCopouns = ViewBindings.findChildViewById(rootView, id);
      if (emptyCopouns == null) {
        break missingId;
      }
      // Anything the nested bind throws is not caught here, so it propagates from this call, and
      // the outer ids after this point are never checked.
      EmptyCopounsLayoutBinding binding_emptyCopouns = EmptyCopounsLayoutBinding.bind(emptyCopouns);

      id = R.id.rvPurchaseCoupons;
      RecyclerView rvPurchaseCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseCoupons == null) {
        break missingId;
      }

      id = R.id.rvUsedCoupons;
      RecyclerView rvUsedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvUsedCoupons == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      ShimmerFragmentCopounLayoutBinding binding_shimmerContainer = ShimmerFragmentCopounLayoutBinding.bind(shimmerContainer);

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

      // Passes the two nested binding objects, not the raw views found for emptyCopouns and
      // shimmerContainer.
      return new FragmentCopounsBinding((LinearLayout) rootView, container,
          binding_emptyCopouns, rvPurchaseCoupons, rvUsedCoupons, binding_shimmerContainer,
          tvPurchaseCoupons, tvUsedCoupons);
    }
    // Example: if container and emptyCopouns are found but rvPurchaseCoupons is absent, id equals
    // R.id.rvPurchaseCoupons and the message names it; the shimmer sub-layout was never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
