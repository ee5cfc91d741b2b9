/*
 * Inflates or attaches the products list layout, whose root is a LinearLayout, and exposes its
 * views as final fields. bind checks ten ids in a fixed order. Four of them, emptyProducts,
 * noInternet, shimmerContainer and shimmerProductsContainer, are wrapped in their own bindings,
 * and the rest are stored as found. A missing id ends with a NullPointerException naming it, so
 * any returned instance has every field set.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

/**
 * A view binding for fragment "fragment_products.xml".
 */
public final class FragmentProductsBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind, so a root of another type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A view contains the error no product found.
   */
  @NonNull
  public final EmptyProductsLayoutBinding emptyProducts;

  /**
   * An edittext for searching products.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * A view shown when there is no internet connection.
   */
  @NonNull
  public final GeneralViewNoInternetBinding noInternet;

  /**
   * A loading bar used for indicating that there is paging data.
   */
  @NonNull
  public final CardView progressbarPaginate;

  /**
   * The view shows categories of products.
   */
  @NonNull
  public final RecyclerView rvCategories;

  /**
   * The view to set Products on it.
   */
  @NonNull
  public final RecyclerView rvProducts;

  /**
   * The view shows sub categories of the selected category.
   */
  @NonNull
  public final RecyclerView rvSubCategories;

  /**
   * A shimmer indicator shows there is loading process.
   */
  @NonNull
  public final ShimmerFragmentProductsBinding shimmerContainer;

  /**
   * The shimmer indicator contains list of products itself.
   */
  @NonNull
  public final ShimmerProductLayoutBinding shimmerProductsContainer;

  /**
   * Private, so the only way to build an instance is bind, which passes arguments already checked
   * non-null.
   */
  private FragmentProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EmptyProductsLayoutBinding emptyProducts,
      @NonNull EditText etSearch, @NonNull GeneralViewNoInternetBinding noInternet,
      @NonNull CardView progressbarPaginate, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvSubCategories,
      @NonNull ShimmerFragmentProductsBinding shimmerContainer,
      @NonNull ShimmerProductLayoutBinding shimmerProductsContainer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.emptyProducts = emptyProducts;
    this.etSearch = etSearch;
    this.noInternet = noInternet;
    this.progressbarPaginate = progressbarPaginate;
    this.rvCategories = rvCategories;
    this.rvProducts = rvProducts;
    this.rvSubCategories = rvSubCategories;
    this.shimmerContainer = shimmerContainer;
    this.shimmerProductsContainer = shimmerProductsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind needs;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    // A true flag with a null parent fails at addView, since parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first missing one. For example, if clContainer is
   * found but emptyProducts is not, id holds R.id.emptyProducts, EmptyProductsLayoutBinding.bind
   * never runs, and that name appears in the exception.
   */
  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.emptyProducts;
      View emptyProducts = ViewBindings.findChildViewById(rootView, id);
      if (emptyProducts == null) {
        break missingId;
      }
      // The nested bind is only called on a non-null view, and it may throw for ids missing inside
      // its own layout.
      EmptyProductsLayoutBinding binding_emptyProducts = EmptyProductsLayoutBinding.bind(emptyProducts);

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.noInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      GeneralViewNoInternetBinding binding_noInternet = GeneralViewNoInternetBinding.bind(noInternet);

      id = R.id.progressbarPaginate;
      CardView progressbarPaginate = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPaginate == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rvSubCategories;
      RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      ShimmerFragmentProductsBinding binding_shimmerContainer = ShimmerFragmentProductsBinding.bind(shimmerContainer);

      id = R.id.shimmerProductsContainer;
      View shimmerProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductsContainer == null) {
        break missingId;
      }
      ShimmerProductLayoutBinding binding_shimmerProductsContainer = ShimmerProductLayoutBinding.bind(shimmerProductsContainer);

      // Reached only when all ten lookups succeeded; the LinearLayout cast still throws if the
      // root has another type.
      return new FragmentProductsBinding((LinearLayout) rootView, clContainer, binding_emptyProducts,
          etSearch, binding_noInternet, progressbarPaginate, rvCategories, rvProducts,
          rvSubCategories, binding_shimmerContainer, binding_shimmerProductsContainer);
    }
    // Only reached through a break, so id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
