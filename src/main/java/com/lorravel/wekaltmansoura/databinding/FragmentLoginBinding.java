/*
 * Binds fragment_login and exposes its two MaterialButtons, two EditTexts, a ProgressBar, a
 * RelativeLayout and a TextView. Callers obtain an instance through inflate or bind. bind checks
 * all seven ids in a fixed order and only constructs the object when every view exists, so no
 * public field is ever null. getRoot returns the ConstraintLayout the lookups started from.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of fragment_login.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinueAsVisitor;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * A RelativeLayout container rather than a button; any click handling has to be set on this
   * group view.
   */
  @NonNull
  public final RelativeLayout relativeSignUp;

  @NonNull
  public final TextView tvForgetPassword;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnContinueAsVisitor, @NonNull MaterialButton btnLogin, @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ProgressBar progressbar, @NonNull RelativeLayout relativeSignUp, @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.btnContinueAsVisitor = btnContinueAsVisitor;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.progressbar = progressbar;
    this.relativeSignUp = relativeSignUp;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_* attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root instead of parent. When
    // attachToParent is true the root is added below, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Seven sequential lookups share this block: btnContinueAsVisitor, btnLogin, etPassword,
    // etPhone, progressbar, relativeSignUp, tvForgetPassword. The first null exits with id still
    // holding that view's id. If etPhone and tvForgetPassword are both missing, only etPhone is
    // reported. A view of the wrong class under one of these ids fails on assignment with
    // ClassCastException.
    missingId: {
      id = R.id.btnContinueAsVisitor;
      MaterialButton btnContinueAsVisitor = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAsVisitor == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relativeSignUp;
      RelativeLayout relativeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (relativeSignUp == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; two MaterialButtons and two
      // EditTexts sit side by side, so swapping same-typed arguments would still compile.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnContinueAsVisitor, btnLogin, etPassword, etPhone, progressbar, relativeSignUp, tvForgetPassword);
    }
    // getResourceName yields e.g. com.lorravel.wekaltmansoura:id/btnLogin for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
