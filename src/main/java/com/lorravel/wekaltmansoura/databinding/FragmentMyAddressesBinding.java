/*
 * Wraps the my-addresses screen layout, whose root is a ConstraintLayout, holding its add-address
 * button, its RecyclerView and a nested binding for the included shimmer view. Both inflate
 * overloads lead to bind, which checks the three ids in order and throws at the first one that is
 * missing. Only when all three are found does it build the object.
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

import com.google.android.material.button.MaterialButton;
import com.lorravel.wekaltmansoura.R;

@SuppressWarnings("all")
public final class FragmentMyAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddNewAddress;

  @NonNull
  public final RecyclerView rvMyAddresses;

  @NonNull
  public final ShimmerFragmentMyAddressesBinding shimmerContainer;

  /**
   * Private, so instances only come from bind once all three views have been found.
   */
  private FragmentMyAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddNewAddress, @NonNull RecyclerView rvMyAddresses,
      @NonNull ShimmerFragmentMyAddressesBinding shimmerContainer) {
    this.rootView = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.rvMyAddresses = rvMyAddresses;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Inflating with false returns the layout's
   * own root for bind, and the view is added to the parent afterwards.
   */
  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAddressesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.btnAddNewAddress;
      MaterialButton btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.rvMyAddresses;
      RecyclerView rvMyAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvMyAddresses == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped, so the caller works with the shimmer layout's
      // children through its nested binding.
      id = R.id.shimmerContainer;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      ShimmerFragmentMyAddressesBinding binding_shimmerContainer = ShimmerFragmentMyAddressesBinding.bind(shimmerContainer);

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMyAddressesBinding((ConstraintLayout) rootView, btnAddNewAddress,
          rvMyAddresses, binding_shimmerContainer);
    }
    // id still holds the last id tried; for instance, a missing RecyclerView leaves it at
    // R.id.rvMyAddresses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
