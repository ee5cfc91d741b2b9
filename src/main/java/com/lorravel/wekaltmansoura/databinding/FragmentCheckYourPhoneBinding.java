/*
 * Gives typed access to the three views of the fragment_check_your_phone layout, an image view and
 * two text views, under a ConstraintLayout root. The inflate overloads inflate the layout and pass
 * its root to bind, which resolves each view by ID and either builds the binding or throws, so no
 * field of a returned binding is null.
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

public final class FragmentCheckYourPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final TextView tvCheckYourPhone;

  @NonNull
  public final TextView tvCodeSent;

  private FragmentCheckYourPhoneBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCheckYourPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckYourPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only shapes the root's layout parameters; addView below does
    // the attaching, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_check_your_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckYourPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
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

      // Runs only when ivSend, tvCheckYourPhone and tvCodeSent were all found; a root that is not
      // a ConstraintLayout throws ClassCastException at the cast.
      return new FragmentCheckYourPhoneBinding((ConstraintLayout) rootView, ivSend,
          tvCheckYourPhone, tvCodeSent);
    }
    // id is the ID of the lookup that failed, e.g. R.id.tvCodeSent when the first two views exist,
    // and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
