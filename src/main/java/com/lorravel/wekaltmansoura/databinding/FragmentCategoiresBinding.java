/*
 * Gives typed access to the views of the fragment_categoires layout: a search EditText, a
 * LinearLayout, a RecyclerView, a ShimmerFrameLayout and two nested bindings for included layouts.
 * Either inflate overload inflates the layout and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves each required view in a fixed order and
 * either builds the object or throws, so a constructed binding never holds a null field. All
 * fields are final and set once by the private constructor, which only bind calls.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorravel.wekaltmansoura.R;

public final class FragmentCategoiresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyCategoriesLayoutBinding emptyCategory;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearCategories;

  @NonNull
  public final GeneralViewNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private FragmentCategoiresBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyCategoriesLayoutBinding emptyCategory, @NonNull EditText etSearch,
      @NonNull LinearLayout linearCategories, @NonNull GeneralViewNoInternetBinding noInternet,
      @NonNull RecyclerView rvCategories, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.emptyCategory = emptyCategory;
    this.etSearch = etSearch;
    this.linearCategories = linearCategories;
    this.noInternet = noInternet;
    this.rvCategories = rvCategories;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already narrowed to ConstraintLayout, the type bind cast it to, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentCategoiresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so parent only supplies layout parameters for the
    // root; attaching happens below, and passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_categoires, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoiresBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.emptyCategory;
      View emptyCategory = ViewBindings.findChildViewById(rootView, id);
      if (emptyCategory == null) {
        break missingId;
      }
      // Binding the included layout here means a view missing inside it makes
      // EmptyCategoriesLayoutBinding.bind throw before etSearch and the later views are looked up.
      EmptyCategoriesLayoutBinding binding_emptyCategory = EmptyCategoriesLayoutBinding.bind(emptyCategory);

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linearCategories;
      LinearLayout linearCategories = ViewBindings.findChildViewById(rootView, id);
      if (linearCategories == null) {
        break missingId;
      }

      id = R.id.noInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      GeneralViewNoInternetBinding binding_noInternet = GeneralViewNoInternetBinding.bind(noInternet);

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new FragmentCategoiresBinding((ConstraintLayout) rootView, binding_emptyCategory,
          etSearch, linearCategories, binding_noInternet, rvCategories, shimmerContainer);
    }
    // getResourceName returns the full name, such as "com.lorravel.wekaltmansoura:id/etSearch", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
