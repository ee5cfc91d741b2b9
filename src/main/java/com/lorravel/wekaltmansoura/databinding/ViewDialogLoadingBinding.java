/*
 * Wraps a loading layout whose root is a LinearLayout holding a progress bar. inflate creates the
 * layout and, if asked, adds it to a parent, then hands it to bind. bind requires the progress bar
 * and throws naming its id if it is absent.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

public final class ViewDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; the root itself is exposed under this name.
   */
  @NonNull
  public final LinearLayout vLoadingDialogContainer;

  private ViewDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout vLoadingDialogContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.vLoadingDialogContainer = vLoadingDialogContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the new root, and the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // This is the only child that must be found, so it is the only id the error path can report.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing progress bar is reported before a root of
      // the wrong type fails with ClassCastException.
      LinearLayout vLoadingDialogContainer = (LinearLayout) rootView;

      return new ViewDialogLoadingBinding((LinearLayout) rootView, progressBar,
          vLoadingDialogContainer);
    }
    // For example, with no progress_bar child the message ends in package:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
