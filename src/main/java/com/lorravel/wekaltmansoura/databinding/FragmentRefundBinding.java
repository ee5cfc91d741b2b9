/*
 * Binds fragment_refund, exposing a MaterialButton, four EditTexts, a ProgressBar and a Spinner
 * under a ConstraintLayout root. An instance comes from inflate, which builds the tree, or from
 * bind on an existing tree. bind resolves every child in a fixed order and throws on the first
 * missing one, so all fields are set on any returned object.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of fragment_refund.
 */
public final class FragmentRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * A Spinner, so its choices come from whatever adapter the caller sets.
   */
  @NonNull
  public final Spinner spOrders;

  private FragmentRefundBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSend, @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etReason, @NonNull ProgressBar progressbar, @NonNull Spinner spOrders) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.progressbar = progressbar;
    this.spOrders = spOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation without attaching; the root's layout_* attributes have no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not parent. Attachment is added
    // manually and throws if requested with a null parent.
    View root = inflater.inflate(R.layout.fragment_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundBinding bind(@NonNull View rootView) {
    int id;
    // Seven ids are checked: btnSend, etEmail, etName, etPhone, etReason, progressbar, spOrders.
    // For example, with etReason missing, id equals R.id.etReason at the break and progressbar and
    // spOrders are never looked up. A view of another class under one of these ids fails on
    // assignment with ClassCastException.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.spOrders;
      Spinner spOrders = ViewBindings.findChildViewById(rootView, id);
      if (spOrders == null) {
        break missingId;
      }

      // Four EditTexts are passed consecutively; since they share a type, reordering them here
      // would compile but bind the wrong fields.
      return new FragmentRefundBinding((ConstraintLayout) rootView, btnSend, etEmail, etName, etPhone, etReason, progressbar, spOrders);
    }
    // getResourceName gives e.g. com.lorravel.wekaltmansoura:id/spOrders for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
