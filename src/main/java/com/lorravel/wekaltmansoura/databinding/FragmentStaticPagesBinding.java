/*
 * Binds the fragment_static_pages layout: a ConstraintLayout root holding a scroll container, a
 * text view and a nested shimmer layout that is wrapped in its own binding. inflate builds the
 * view tree and hands it to bind. bind looks up each required child in a fixed order and either
 * returns a binding with every field set or throws on the first missing ID.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of fragment_static_pages.
 */
public final class FragmentStaticPagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ShimmerFragmentStaticPagesBinding shimmerContainer;

  @NonNull
  public final TextView tvContent;

  private FragmentStaticPagesBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollContainer, @NonNull ShimmerFragmentStaticPagesBinding shimmerContainer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.scrollContainer = scrollContainer;
    this.shimmerContainer = shimmerContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters without attaching, so attaching happens at
    // most once, in the next step; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_static_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticPagesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out of this block leaves the missing view's
    // ID for the error message below.
    missingId: {
      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      // The shimmer view is found as a plain View and handed to
      // ShimmerFragmentStaticPagesBinding.bind, whose result is stored instead of the view itself.
      ShimmerFragmentStaticPagesBinding binding_shimmerContainer = ShimmerFragmentStaticPagesBinding.bind(shimmerContainer);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentStaticPagesBinding((ConstraintLayout) rootView, scrollContainer, binding_shimmerContainer, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
