/*
 * Inflates or attaches the offer products layout and exposes its six views as final fields under a
 * ConstraintLayout root. It has fewer views than the general products list and no category lists.
 * bind checks each id in a fixed order and wraps emptyProducts, noInternet and
 * shimmerProductsContainer in their own bindings. The first missing id ends with a
 * NullPointerException naming it.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

/**
 * A view binding for fragment "fragment_products_from_offer.xml".
 */
public final class FragmentProductsFromOfferBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * The view to set Products on it.
   */
  @NonNull
  public final RecyclerView rvProducts;

  /**
   * The shimmer indicator contains list of products itself.
   */
  @NonNull
  public final ShimmerProductLayoutBinding shimmerProductsContainer;

  /**
   * Private, so instances come only from bind, once every view has been found.
   */
  private FragmentProductsFromOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyProductsLayoutBinding emptyProducts, @NonNull EditText etSearch,
      @NonNull GeneralViewNoInternetBinding noInternet, @NonNull CardView progressbarPaginate,
      @NonNull RecyclerView rvProducts,
      @NonNull ShimmerProductLayoutBinding shimmerProductsContainer) {
    this.rootView = rootView;
    this.emptyProducts = emptyProducts;
    this.etSearch = etSearch;
    this.noInternet = noInternet;
    this.progressbarPaginate = progressbarPaginate;
    this.rvProducts = rvProducts;
    this.shimmerProductsContainer = shimmerProductsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsFromOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsFromOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root comes back for bind, even when parent is given to
    // supply layout params.
    View root = inflater.inflate(R.layout.fragment_products_from_offer, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if emptyProducts and etSearch are found but noInternet is not, id holds
   * R.id.noInternet when the block is left, and GeneralViewNoInternetBinding.bind is never called.
   */
  @NonNull
  public static FragmentProductsFromOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyProducts;
      View emptyProducts = ViewBindings.findChildViewById(rootView, id);
      if (emptyProducts == null) {
        break missingId;
      }
      // This nested bind can throw for views missing inside the empty products layout before any
      // later id here is checked.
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

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.shimmerProductsContainer;
      View shimmerProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductsContainer == null) {
        break missingId;
      }
      ShimmerProductLayoutBinding binding_shimmerProductsContainer = ShimmerProductLayoutBinding.bind(shimmerProductsContainer);

      // Built only after all six lookups succeed; the ConstraintLayout cast still fails if the
      // root has another type.
      return new FragmentProductsFromOfferBinding((ConstraintLayout) rootView,
          binding_emptyProducts, etSearch, binding_noInternet, progressbarPaginate, rvProducts,
          binding_shimmerProductsContainer);
    }
    // getResourceName converts the numeric id held at the break into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
