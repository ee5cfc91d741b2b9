/*
 * Wraps a spinner list item layout: a LinearLayout root holding one title TextView. inflate builds
 * the view and, when asked, attaches it to a parent before passing it to bind. bind fails with a
 * named-id exception if the title is missing.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

public final class ViewSpinnerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind stores the cast root in both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvSpinnerTitle;

  private ViewSpinnerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvSpinnerTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvSpinnerTitle = tvSpinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind always receives the item view, not the parent.
    View root = inflater.inflate(R.layout.view_spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinnerListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Throws ClassCastException before the title lookup if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_spinnerTitle;
      TextView tvSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerTitle == null) {
        break missingId;
      }

      return new ViewSpinnerListItemBinding((LinearLayout) rootView, container, tvSpinnerTitle);
    }
    // Reached only when tv_spinnerTitle is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
