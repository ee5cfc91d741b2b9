/*
 * Binds fragment_notifications, exposing one nested binding, a RecyclerView and a
 * ShimmerFrameLayout. bind resolves the emptyNotification view first and wraps it via
 * EmptyNotificationsLayoutBinding.bind, then finds the list and shimmer views. A missing id raises
 * a NullPointerException naming it. Unlike some sibling bindings, shimmerContainer here is typed
 * directly as a ShimmerFrameLayout.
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
 * Holds the views of fragment_notifications.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds what EmptyNotificationsLayoutBinding.bind returned for the emptyNotification view, not
   * the View itself.
   */
  @NonNull
  public final EmptyNotificationsLayoutBinding emptyNotification;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * The view itself, from Facebook's shimmer library, not a wrapper binding; callers use its own
   * API directly.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyNotificationsLayoutBinding emptyNotification, @NonNull RecyclerView rvNotifications, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.emptyNotification = emptyNotification;
    this.rvNotifications = rvNotifications;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. The manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyNotification;
      // Searched as a plain View because it is only passed on to the nested bind.
      View emptyNotification = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotification == null) {
        break missingId;
      }
      // Runs before the list and shimmer lookups, so anything it throws stops bind before those
      // ids are checked.
      EmptyNotificationsLayoutBinding binding_emptyNotification = EmptyNotificationsLayoutBinding.bind(emptyNotification);

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      // The inferred type means a view of another class under this id would fail here with
      // ClassCastException rather than later.
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((ConstraintLayout) rootView, binding_emptyNotification, rvNotifications, shimmerContainer);
    }
    // The id left by the last assignment before the break is resolved to package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
