/*
 * Binds fragment_confirmation_success, whose root is a ConstraintLayout, to one image view and two
 * text views. inflate creates the tree, and bind checks the ids ivSend, tvCheckYourPhone and
 * tvCodeSent in that order. It returns a binding only when all three exist, and otherwise throws
 * with the resource name of the first missing id.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

public final class FragmentConfirmationSuccessBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final TextView tvCheckYourPhone;

  @NonNull
  public final TextView tvCodeSent;

  private FragmentConfirmationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSend, @NonNull TextView tvCheckYourPhone,
      @NonNull TextView tvCodeSent) {
    this.rootView = rootView;
    this.ivSend = ivSend;
    this.tvCheckYourPhone = tvCheckYourPhone;
    this.tvCodeSent = tvCodeSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so it behaves exactly like the three-argument
    // form called with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirmation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.tvCheckYourPhone;
      TextView tvCheckYourPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckYourPhone == null) {
        break missingId;
      }

      id = R.id.tvCodeSent;
      TextView tvCodeSent = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSent == null) {
        break missingId;
      }

      // If all three children are found but the root is some other ViewGroup, this cast throws
      // ClassCastException instead of the missing-view error.
      return new FragmentConfirmationSuccessBinding((ConstraintLayout) rootView, ivSend,
          tvCheckYourPhone, tvCodeSent);
    }
    // For instance, when only tvCodeSent is absent, the first two lookups succeed, id ends as
    // R.id.tvCodeSent, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
