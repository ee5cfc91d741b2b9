/*
 * Binds fragment_reset_paassword (resource name spelled as shown), exposing a MaterialButton, two
 * EditTexts and a ProgressBar. Either inflate overload hands the new tree to bind. bind resolves
 * the four children in order, then constructs the instance around the ConstraintLayout root, or
 * throws naming the first missing id.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of fragment_reset_paassword.
 */
public final class FragmentResetPaasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Paired with etPassword; both are EditTexts, so they are told apart only by id.
   */
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ProgressBar progressbar;

  private FragmentResetPaasswordBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin, @NonNull EditText etConfirmPassword, @NonNull EditText etPassword, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPaasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so root layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPaasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout reference must keep the paassword spelling to match the resource. Inflating
    // detached returns the root; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_paassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPaasswordBinding bind(@NonNull View rootView) {
    int id;
    // Search order is btnLogin, etConfirmPassword, etPassword, progressbar. If etConfirmPassword
    // is missing, id holds its id at the break and the later two are skipped. A view of the wrong
    // class under any of these ids fails on assignment.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // etConfirmPassword precedes etPassword in both the argument list and the constructor;
      // swapping them still compiles because they share a type.
      return new FragmentResetPaasswordBinding((ConstraintLayout) rootView, btnLogin, etConfirmPassword, etPassword, progressbar);
    }
    // The int id is converted to package:id/entry form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
