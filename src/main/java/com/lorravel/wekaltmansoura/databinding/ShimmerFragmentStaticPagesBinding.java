/*
 * Gives typed access to the static pages shimmer layout: a logo image and a content text view
 * inside a ShimmerFrameLayout root. Both inflate overloads build the tree from
 * R.layout.shimmer_fragment_static_pages and delegate to bind. bind resolves the two children,
 * reuses the root as shimmerContainer and builds the binding only once both children are present.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerFragmentStaticPagesBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogoShimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView tvContentShimmer;

  private ShimmerFragmentStaticPagesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView ivLogoShimmer, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull TextView tvContentShimmer) {
    this.rootView = rootView;
    this.ivLogoShimmer = ivLogoShimmer;
    this.shimmerContainer = shimmerContainer;
    this.tvContentShimmer = tvContentShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFragmentStaticPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFragmentStaticPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params while still
    // returning the root itself, not the parent, for bind.
    View root = inflater.inflate(R.layout.shimmer_fragment_static_pages, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFragmentStaticPagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivLogoShimmer is checked before tvContentShimmer, so if both are absent the exception
      // names ivLogoShimmer.
      id = R.id.ivLogoShimmer;
      AppCompatImageView ivLogoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoShimmer == null) {
        break missingId;
      }

      // The container is the root itself, so no id check applies; a root that is not a
      // ShimmerFrameLayout throws ClassCastException at this cast.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      id = R.id.tvContentShimmer;
      TextView tvContentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvContentShimmer == null) {
        break missingId;
      }

      return new ShimmerFragmentStaticPagesBinding((ShimmerFrameLayout) rootView, ivLogoShimmer,
          shimmerContainer, tvContentShimmer);
    }
    // Only a break reaches this point; id still holds the lookup that failed, and its resource
    // name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
