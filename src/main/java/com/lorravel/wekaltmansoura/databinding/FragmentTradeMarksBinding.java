/*
 * Binds fragment_trade_marks, a ConstraintLayout holding a RecyclerView, a shimmer placeholder and
 * an included view. bind checks the three children in declaration order, stops at the first
 * missing one and raises an exception that names it. The included view is wrapped in
 * GeneralViewNoInternetBinding, so its root must itself be a ConstraintLayout containing btnRetry.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of fragment_trade_marks.
 */
public final class FragmentTradeMarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralViewNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvTrademarks;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private FragmentTradeMarksBinding(@NonNull ConstraintLayout rootView, @NonNull GeneralViewNoInternetBinding noInternet, @NonNull RecyclerView rvTrademarks, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.noInternet = noInternet;
    this.rvTrademarks = rvTrademarks;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeMarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      // Binding the include here can throw its own exception, for a missing btnRetry or a
      // non-ConstraintLayout root, before the remaining children are checked.
      GeneralViewNoInternetBinding binding_noInternet = GeneralViewNoInternetBinding.bind(noInternet);

      id = R.id.rvTrademarks;
      RecyclerView rvTrademarks = ViewBindings.findChildViewById(rootView, id);
      if (rvTrademarks == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      return new FragmentTradeMarksBinding((ConstraintLayout) rootView, binding_noInternet, rvTrademarks, shimmerContainer);
    }
    // getResourceName turns the numeric ID into a readable name, such as one ending in
    // id/rvTrademarks, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
