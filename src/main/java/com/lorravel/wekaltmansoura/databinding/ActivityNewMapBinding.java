/*
 * Wraps the activity_new_map layout tree so callers reach its MaterialButton and TextView as typed
 * fields instead of repeated lookups. Both inflate overloads build the tree and pass its root to
 * bind, which resolves the two children and throws if either is absent; getRoot returns that same
 * root.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of activity_new_map.
 */
public final class ActivityNewMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton ConfirmBtn;

  @NonNull
  public final TextView txLoc;

  private ActivityNewMapBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton ConfirmBtn, @NonNull TextView txLoc) {
    this.rootView = rootView;
    this.ConfirmBtn = ConfirmBtn;
    this.txLoc = txLoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root itself rather
    // than parent, which is the view bind needs; parent still supplies layout params. Attaching
    // happens by hand below and needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_new_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view,
    // e.g. R.id.txLoc when ConfirmBtn was found but txLoc was not.
    missingId: {
      id = R.id.ConfirmBtn;
      MaterialButton ConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmBtn == null) {
        break missingId;
      }

      id = R.id.txLoc;
      TextView txLoc = ViewBindings.findChildViewById(rootView, id);
      if (txLoc == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new ActivityNewMapBinding((ConstraintLayout) rootView, ConfirmBtn, txLoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
