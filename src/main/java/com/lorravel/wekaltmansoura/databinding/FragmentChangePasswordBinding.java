/*
 * Gives typed access to the fourteen views of the fragment_change_password layout under a
 * ScrollView root: a save button, three password EditText fields, three image views, a
 * ProgressBar, three RelativeLayout containers and three text views. Both inflate overloads
 * inflate the layout and pass the root to bind, which looks up each view by ID in constructor
 * order and throws on the first one it cannot find. A binding therefore exists only with all
 * fourteen references non-null, and those references are final and never reassigned.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorravel.wekaltmansoura.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSaveChanges;

  @NonNull
  public final EditText etNewConfirmationPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final AppCompatImageView ivShowNewConfirmationPassword;

  @NonNull
  public final AppCompatImageView ivShowNewPassword;

  @NonNull
  public final AppCompatImageView ivShowPassword;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativeNewConfirmationPassword;

  @NonNull
  public final RelativeLayout relativeNewPassword;

  @NonNull
  public final RelativeLayout relativeOldPassword;

  @NonNull
  public final TextView tvNewConfirmationPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOldPassword;

  private FragmentChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSaveChanges, @NonNull EditText etNewConfirmationPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etPassword,
      @NonNull AppCompatImageView ivShowNewConfirmationPassword,
      @NonNull AppCompatImageView ivShowNewPassword, @NonNull AppCompatImageView ivShowPassword,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout relativeNewConfirmationPassword,
      @NonNull RelativeLayout relativeNewPassword, @NonNull RelativeLayout relativeOldPassword,
      @NonNull TextView tvNewConfirmationPassword, @NonNull TextView tvNewPassword,
      @NonNull TextView tvOldPassword) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.etNewConfirmationPassword = etNewConfirmationPassword;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.ivShowNewConfirmationPassword = ivShowNewConfirmationPassword;
    this.ivShowNewPassword = ivShowNewPassword;
    this.ivShowPassword = ivShowPassword;
    this.progressbar = progressbar;
    this.relativeNewConfirmationPassword = relativeNewConfirmationPassword;
    this.relativeNewPassword = relativeNewPassword;
    this.relativeOldPassword = relativeOldPassword;
    this.tvNewConfirmationPassword = tvNewConfirmationPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, typed narrowly so callers can use it without
    // a cast.
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-generated
    // layout parameters; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout parameters for the root;
    // attaching is done by addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views still go through bind, so an inflated layout missing any of the fourteen IDs
    // fails here rather than later at a field access.
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups follow the constructor's order; when several views are absent the first one in
      // this sequence decides the message, e.g. with etPassword and progressbar both missing,
      // etPassword is reported.
      id = R.id.btnSaveChanges;
      MaterialButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.etNewConfirmationPassword;
      EditText etNewConfirmationPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewConfirmationPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivShowNewConfirmationPassword;
      // findChildViewById returns the type the assignment expects, so a view under this ID that is
      // not an AppCompatImageView throws ClassCastException here rather than being reported as
      // missing.
      AppCompatImageView ivShowNewConfirmationPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNewConfirmationPassword == null) {
        break missingId;
      }

      id = R.id.ivShowNewPassword;
      AppCompatImageView ivShowNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNewPassword == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      AppCompatImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relativeNewConfirmationPassword;
      RelativeLayout relativeNewConfirmationPassword = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewConfirmationPassword == null) {
        break missingId;
      }

      id = R.id.relativeNewPassword;
      RelativeLayout relativeNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewPassword == null) {
        break missingId;
      }

      id = R.id.relativeOldPassword;
      RelativeLayout relativeOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (relativeOldPassword == null) {
        break missingId;
      }

      id = R.id.tvNewConfirmationPassword;
      TextView tvNewConfirmationPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewConfirmationPassword == null) {
        break missingId;
      }

      id = R.id.tvNewPassword;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tvOldPassword;
      TextView tvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
        break missingId;
      }

      // Reached only after all fourteen checks passed; the ScrollView cast throws
      // ClassCastException if the layout's root is another type.
      return new FragmentChangePasswordBinding((ScrollView) rootView, btnSaveChanges,
          etNewConfirmationPassword, etNewPassword, etPassword, ivShowNewConfirmationPassword,
          ivShowNewPassword, ivShowPassword, progressbar, relativeNewConfirmationPassword,
          relativeNewPassword, relativeOldPassword, tvNewConfirmationPassword, tvNewPassword,
          tvOldPassword);
    }
    // For example, the message reads "Missing required view with ID:
    // com.lorravel.wekaltmansoura:id/etPassword".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no throws clause, so it propagates out of both
    // inflate overloads to the caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
