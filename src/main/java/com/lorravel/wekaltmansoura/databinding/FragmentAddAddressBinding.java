/*
 * Wraps the fragment_add_address layout in an object that holds typed, non-null references to its
 * ScrollView root and fifteen child views, so callers reach them as fields instead of searching by
 * id. Both inflate overloads end in bind. bind looks each id up below the given root in a fixed
 * order and calls the private constructor only when all fifteen are found; otherwise it throws a
 * NullPointerException naming the first absent id. An instance holds only final fields, set once
 * in the constructor, and adds no behaviour beyond getRoot.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lorravel.wekaltmansoura.R;

/**
 * Every field is final and set once, so a binding keeps pointing at the views of the one inflation
 * it was built from; inflating again needs a new binding.
 */
public final class FragmentAddAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextInputEditText etAddressName;

  @NonNull
  public final EditText etFullAddress;

  @NonNull
  public final TextView etLocation;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativeArea;

  @NonNull
  public final RelativeLayout relativeBranch;

  @NonNull
  public final Spinner spArea;

  @NonNull
  public final Spinner spBranch;

  @NonNull
  public final TextView tvAddressLocation;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvFullAddress;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument.
   */
  private FragmentAddAddressBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSave,
      @NonNull CheckBox checkbox, @NonNull TextInputEditText etAddressName,
      @NonNull EditText etFullAddress, @NonNull TextView etLocation,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout relativeArea,
      @NonNull RelativeLayout relativeBranch, @NonNull Spinner spArea, @NonNull Spinner spBranch,
      @NonNull TextView tvAddressLocation, @NonNull TextView tvAddressName,
      @NonNull TextView tvArea, @NonNull TextView tvBranch, @NonNull TextView tvFullAddress) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.checkbox = checkbox;
    this.etAddressName = etAddressName;
    this.etFullAddress = etFullAddress;
    this.etLocation = etLocation;
    this.progressbar = progressbar;
    this.relativeArea = relativeArea;
    this.relativeBranch = relativeBranch;
    this.spArea = spArea;
    this.spBranch = spBranch;
    this.tvAddressLocation = tvAddressLocation;
    this.tvAddressName = tvAddressName;
    this.tvArea = tvArea;
    this.tvBranch = tvBranch;
    this.tvFullAddress = tvFullAddress;
  }

  /**
   * Returns the root with its concrete ScrollView type rather than plain View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from and the
   * root's layout_ attributes in the XML are dropped; use the three-argument form when those
   * matter.
   */
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root; with
    // true, LayoutInflater would return the parent instead and bind would search the wrong view.
    // The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ScrollView, because the lookups search below it
   * and it is cast at the end.
   */
  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so a break leaves that id in place; for
      // example, if btnSave is found but checkbox is not, id still holds R.id.checkbox when the
      // block exits.
      id = R.id.btnSave;
      // findChildViewById returns null when no descendant has the id; the result is cast to the
      // declared type, so a view of another class under this id fails with ClassCastException
      // instead.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etAddressName;
      TextInputEditText etAddressName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressName == null) {
        break missingId;
      }

      id = R.id.etFullAddress;
      EditText etFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFullAddress == null) {
        break missingId;
      }

      id = R.id.etLocation;
      TextView etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relativeArea;
      RelativeLayout relativeArea = ViewBindings.findChildViewById(rootView, id);
      if (relativeArea == null) {
        break missingId;
      }

      id = R.id.relativeBranch;
      RelativeLayout relativeBranch = ViewBindings.findChildViewById(rootView, id);
      if (relativeBranch == null) {
        break missingId;
      }

      id = R.id.spArea;
      Spinner spArea = ViewBindings.findChildViewById(rootView, id);
      if (spArea == null) {
        break missingId;
      }

      id = R.id.spBranch;
      Spinner spBranch = ViewBindings.findChildViewById(rootView, id);
      if (spBranch == null) {
        break missingId;
      }

      id = R.id.tvAddressLocation;
      TextView tvAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLocation == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvFullAddress;
      TextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView, and that check comes after the child checks, not before.
      return new FragmentAddAddressBinding((ScrollView) rootView, btnSave, checkbox, etAddressName,
          etFullAddress, etLocation, progressbar, relativeArea, relativeBranch, spArea, spBranch,
          tvAddressLocation, tvAddressName, tvArea, tvBranch, tvFullAddress);
    }
    // Turns the id into its full resource name, for example
    // "com.lorravel.wekaltmansoura:id/spArea", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
