/*
 * Binds the fragment_contact_us layout, rooted at a ScrollView, to ten child views: four
 * TextInputEditText fields, four TextViews, a MaterialButton and a ProgressBar. Either inflate
 * overload produces the root and forwards it to bind. bind resolves the ids in the order the
 * fields are declared and constructs the binding only after all ten are present. A missing id ends
 * the lookup at once with a NullPointerException carrying that id's resource name.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lorravel.wekaltmansoura.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * Typed as TextInputEditText, so the lookup fails with ClassCastException if the view under this
   * id is a plain EditText.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etReason;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProblemReason;

  /**
   * Performs no checks of its own and relies on bind having rejected every null argument before
   * calling it.
   */
  private FragmentContactUsBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSend,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etReason,
      @NonNull ProgressBar progressbar, @NonNull TextView tvEmail, @NonNull TextView tvFullName,
      @NonNull TextView tvPhone, @NonNull TextView tvProblemReason) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.progressbar = progressbar;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvPhone = tvPhone;
    this.tvProblemReason = tvProblemReason;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false keeps the returned view as the ScrollView root
    // that bind casts; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so after a break it holds exactly the id that failed.
   */
  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etReason;
      TextInputEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvProblemReason;
      TextView tvProblemReason = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemReason == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the ScrollView cast can still throw
      // ClassCastException for a root of another type.
      return new FragmentContactUsBinding((ScrollView) rootView, btnSend, etEmail, etName, etPhone,
          etReason, progressbar, tvEmail, tvFullName, tvPhone, tvProblemReason);
    }
    // Example: if every view up to etReason exists but progressbar does not, the break leaves id
    // as R.id.progressbar. The message becomes the fixed prefix followed by a name of the form
    // package:id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
