/*
 * Binds fragment_favourite, mixing plain views (two RecyclerViews and a ProgressBar) with three
 * sub-bindings built from views that are themselves bound separately. bind walks the ids in a
 * fixed order. For each sub-binding it first finds the container view, then passes it to that
 * type's own bind before moving on. The constructor receives the finished sub-binding objects, so
 * the fields hold those wrappers rather than the raw container views.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of fragment_favourite.
 */
public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the object EmptyProductsLayoutBinding.bind returned for the emptyProducts view, not the
   * View itself.
   */
  @NonNull
  public final EmptyProductsLayoutBinding emptyProducts;

  @NonNull
  public final GeneralViewNoInternetBinding noInternet;

  @NonNull
  public final ProgressBar progressbarPaginate;

  @NonNull
  public final RecyclerView rvFavourite;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Like emptyProducts, this is the result of ShimmerFragmentFavouriteBinding.bind on the
   * shimmerContainer view.
   */
  @NonNull
  public final ShimmerFragmentFavouriteBinding shimmerContainer;

  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyProductsLayoutBinding emptyProducts, @NonNull GeneralViewNoInternetBinding noInternet, @NonNull ProgressBar progressbarPaginate, @NonNull RecyclerView rvFavourite, @NonNull RecyclerView rvProducts, @NonNull ShimmerFragmentFavouriteBinding shimmerContainer) {
    this.rootView = rootView;
    this.emptyProducts = emptyProducts;
    this.noInternet = noInternet;
    this.progressbarPaginate = progressbarPaginate;
    this.rvFavourite = rvFavourite;
    this.rvProducts = rvProducts;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied and nothing is attached, so the root's layout_* attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the returned view is the layout root that bind
    // expects. Real attachment follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    int id;
    // Order is emptyProducts, noInternet, progressbarPaginate, rvFavourite, rvProducts,
    // shimmerContainer. A break leaves id on the first absent one.
    missingId: {
      id = R.id.emptyProducts;
      // Found as a plain View because only the nested binding needs its concrete type.
      View emptyProducts = ViewBindings.findChildViewById(rootView, id);
      if (emptyProducts == null) {
        break missingId;
      }
      // Called before the remaining lookups run, so anything this nested bind throws ends the
      // method before later ids are checked.
      EmptyProductsLayoutBinding binding_emptyProducts = EmptyProductsLayoutBinding.bind(emptyProducts);

      id = R.id.noInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      GeneralViewNoInternetBinding binding_noInternet = GeneralViewNoInternetBinding.bind(noInternet);

      id = R.id.progressbarPaginate;
      ProgressBar progressbarPaginate = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPaginate == null) {
        break missingId;
      }

      id = R.id.rvFavourite;
      RecyclerView rvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourite == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      ShimmerFragmentFavouriteBinding binding_shimmerContainer = ShimmerFragmentFavouriteBinding.bind(shimmerContainer);

      // Arguments follow the field order; the three nested bindings replace their raw views.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, binding_emptyProducts, binding_noInternet, progressbarPaginate, rvFavourite, rvProducts, binding_shimmerContainer);
    }
    // Builds the message from the id's resource name, e.g.
    // com.lorravel.wekaltmansoura:id/rvProducts when only rvProducts was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
