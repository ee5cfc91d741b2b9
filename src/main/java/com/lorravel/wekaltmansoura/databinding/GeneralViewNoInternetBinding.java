/*
 * Binds general_view_no_internet, a ConstraintLayout with a MaterialButton, either inflated on its
 * own or bound to an included copy through bind. Only btnRetry is looked up; the container field
 * is the root itself.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of general_view_no_internet.
 */
public final class GeneralViewNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout noInternetContainer;

  private GeneralViewNoInternetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRetry, @NonNull ConstraintLayout noInternetContainer) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.noInternetContainer = noInternetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralViewNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralViewNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_view_no_internet, parent, false);
    if (attachToParent) {
      // Adds the view after inflation, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralViewNoInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but skips the root itself, which is why
      // the container is taken by cast below instead of by lookup.
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      ConstraintLayout noInternetContainer = (ConstraintLayout) rootView;

      return new GeneralViewNoInternetBinding((ConstraintLayout) rootView, btnRetry, noInternetContainer);
    }
    // Only reached when btnRetry is missing, since it is the sole lookup; the message then names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
