/*
 * Binds fragment_offers, exposing a RecyclerView and three sub-bindings built from separately
 * bound views. bind walks emptyOffers, noInternet, rvOffers, shimmerContainer in that order. For
 * each sub-binding it first finds the container view and immediately passes it to that type's
 * bind. Only when all four succeed is the instance built around the ConstraintLayout root.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of fragment_offers.
 */
public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The result of EmptyOffersLayoutBinding.bind on the emptyOffers view.
   */
  @NonNull
  public final EmptyOffersLayoutBinding emptyOffers;

  @NonNull
  public final GeneralViewNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvOffers;

  /**
   * Here the shimmer area is a ShimmerFragmentCategoryOfferLayoutBinding wrapper, so its views are
   * reached through that object.
   */
  @NonNull
  public final ShimmerFragmentCategoryOfferLayoutBinding shimmerContainer;

  private FragmentOffersBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyOffersLayoutBinding emptyOffers, @NonNull GeneralViewNoInternetBinding noInternet, @NonNull RecyclerView rvOffers, @NonNull ShimmerFragmentCategoryOfferLayoutBinding shimmerContainer) {
    this.rootView = rootView;
    this.emptyOffers = emptyOffers;
    this.noInternet = noInternet;
    this.rvOffers = rvOffers;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; root layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root itself; attaching is manual and fails
    // with a null parent.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every search, a break leaves it on the first missing view. If
    // noInternet is absent, id is R.id.noInternet and the nested bind for it never runs.
    missingId: {
      id = R.id.emptyOffers;
      View emptyOffers = ViewBindings.findChildViewById(rootView, id);
      if (emptyOffers == null) {
        break missingId;
      }
      // Called before the next lookup, so anything it throws ends bind before noInternet is
      // checked.
      EmptyOffersLayoutBinding binding_emptyOffers = EmptyOffersLayoutBinding.bind(emptyOffers);

      id = R.id.noInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      GeneralViewNoInternetBinding binding_noInternet = GeneralViewNoInternetBinding.bind(noInternet);

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      // Found as a plain View because only ShimmerFragmentCategoryOfferLayoutBinding.bind needs
      // its concrete type.
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      ShimmerFragmentCategoryOfferLayoutBinding binding_shimmerContainer = ShimmerFragmentCategoryOfferLayoutBinding.bind(shimmerContainer);

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentOffersBinding((ConstraintLayout) rootView, binding_emptyOffers, binding_noInternet, rvOffers, binding_shimmerContainer);
    }
    // getResourceName turns the int id into package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
