/*
 * Binds the fragment_edit_profile layout and exposes its save button, three EditTexts and a
 * ProgressBar as final fields. Callers inflate, or hand an existing root to bind. bind looks the
 * views up in a fixed order and either returns a fully populated instance or throws naming the
 * first missing id, so no field is ever left null.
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
 * Holds the views of fragment_edit_profile.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ProgressBar progressbar;

  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave, @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout_* attributes are then
    // resolved without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater returning the layout root instead of parent. The
    // optional attach is done manually afterwards, so attachToParent true with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved in the order btnSave, etEmail, etName, etPhone, progressbar, and only the
    // first missing one is reported. If etName and etPhone were both absent, id would hold
    // R.id.etName at the break. findChildViewById infers its return type, so a view of the wrong
    // class under one of these ids fails with ClassCastException here instead.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      // The root is cast to ConstraintLayout; a differently typed root fails here.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, btnSave, etEmail, etName, etPhone, progressbar);
    }
    // getResourceName gives the full form package:id/entry, e.g.
    // com.lorravel.wekaltmansoura:id/etName, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
