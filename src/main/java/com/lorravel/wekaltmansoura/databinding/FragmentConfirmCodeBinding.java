/*
 * Binds the fragment_confirm_code layout, rooted at a ScrollView, to twelve typed child views,
 * among them four separate EditText fields edtCode1 to edtCode4, a ProgressBar and several
 * TextViews. inflate resolves LayoutParams against an optional parent, attaches only on request,
 * and passes the root to bind. bind resolves the ids in a fixed order and stops at the first
 * absent one, so a binding object exists only when all twelve children were found. Each field is
 * final and set once by the private constructor.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorravel.wekaltmansoura.R;

public final class FragmentConfirmCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * The four code fields are separate references, each tied to its own id, with no array or
   * grouping in the binding.
   */
  @NonNull
  public final EditText edtCode1;

  @NonNull
  public final EditText edtCode2;

  @NonNull
  public final EditText edtCode3;

  @NonNull
  public final EditText edtCode4;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Found under R.id.progressbar, the same id name FragmentContactUsBinding uses; each binding
   * searches only inside its own root, so the two lookups never collide.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogin2;

  @NonNull
  public final TextView tvRequestNewCode;

  @NonNull
  public final TextView tvTimer;

  private FragmentConfirmCodeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText edtCode1, @NonNull EditText edtCode2,
      @NonNull EditText edtCode3, @NonNull EditText edtCode4, @NonNull AppCompatImageView ivBg,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressbar,
      @NonNull TextView tvLogin, @NonNull TextView tvLogin2, @NonNull TextView tvRequestNewCode,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtCode1 = edtCode1;
    this.edtCode2 = edtCode2;
    this.edtCode3 = edtCode3;
    this.edtCode4 = edtCode4;
    this.ivBg = ivBg;
    this.linearLayout2 = linearLayout2;
    this.progressbar = progressbar;
    this.tvLogin = tvLogin;
    this.tvLogin2 = tvLogin2;
    this.tvRequestNewCode = tvRequestNewCode;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so LayoutInflater returns the ScrollView itself; passing
    // attachToParent through would return parent instead, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_confirm_code, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCodeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtCode1;
      // A view under edtCode1 whose type is not EditText causes ClassCastException on this
      // assignment instead of the missing-id error.
      EditText edtCode1 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode1 == null) {
        break missingId;
      }

      id = R.id.edtCode2;
      EditText edtCode2 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode2 == null) {
        break missingId;
      }

      id = R.id.edtCode3;
      EditText edtCode3 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode3 == null) {
        break missingId;
      }

      id = R.id.edtCode4;
      EditText edtCode4 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode4 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLogin2;
      TextView tvLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin2 == null) {
        break missingId;
      }

      id = R.id.tvRequestNewCode;
      TextView tvRequestNewCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNewCode == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup succeeded, so a wrong root type surfaces
      // as ClassCastException even when all ids were found.
      return new FragmentConfirmCodeBinding((ScrollView) rootView, btnConfirm, edtCode1, edtCode2,
          edtCode3, edtCode4, ivBg, linearLayout2, progressbar, tvLogin, tvLogin2, tvRequestNewCode,
          tvTimer);
    }
    // Example: a layout that has edtCode1 through edtCode3 but no edtCode4 leaves id at
    // R.id.edtCode4. The thrown message names edtCode4, and the later ids from ivBg to tvTimer are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
