/*
 * Gives typed access to the fragment_choose_branch layout: a confirm button, a RecyclerView, a
 * ShimmerFrameLayout and a text view under a ConstraintLayout root. Callers get an instance from
 * either inflate overload, which inflates the layout and hands the root to bind, or from bind on a
 * root they inflated themselves. bind checks each of the four views in turn, so a returned binding
 * has every field set and non-null.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.lorravel.wekaltmansoura.R;

public final class FragmentChooseBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RecyclerView rvBranches;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView tvChooseBranchesConstant;

  private FragmentChooseBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull RecyclerView rvBranches,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView tvChooseBranchesConstant) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvBranches = rvBranches;
    this.shimmerContainer = shimmerContainer;
    this.tvChooseBranchesConstant = tvChooseBranchesConstant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-generated layout parameters, so the caller
    // chooses where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so addView below is the only attach step; a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_choose_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBranchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvBranches;
      // The lookup is generic, so a view under R.id.rvBranches that is not a RecyclerView throws
      // ClassCastException at this assignment rather than reaching the missing-view path.
      RecyclerView rvBranches = ViewBindings.findChildViewById(rootView, id);
      if (rvBranches == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.tvChooseBranchesConstant;
      TextView tvChooseBranchesConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBranchesConstant == null) {
        break missingId;
      }

      // Reached only once all four views were found; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentChooseBranchBinding((ConstraintLayout) rootView, btnConfirm, rvBranches,
          shimmerContainer, tvChooseBranchesConstant);
    }
    // getResourceName returns the full name, for example
    // "com.lorravel.wekaltmansoura:id/rvBranches".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
