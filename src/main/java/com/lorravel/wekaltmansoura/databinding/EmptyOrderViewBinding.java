/*
 * Wraps the view tree inflated from empty_order_view and keeps typed references to its
 * LinearLayout root, a button and a title. The inflate overloads inflate the layout and call bind.
 * bind checks the two child ids and either builds the immutable holder or throws, naming the first
 * missing id. containerEmpty is the root itself, so it and getRoot are the same LinearLayout.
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

import com.google.android.material.button.MaterialButton;
import com.lorravel.wekaltmansoura.R;

public final class EmptyOrderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnShoppingNow;

  /**
   * Set in bind by casting the root, so it is the root view under another name.
   */
  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final TextView tvTitle;

  private EmptyOrderViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnShoppingNow, @NonNull LinearLayout containerEmpty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShoppingNow = btnShoppingNow;
    this.containerEmpty = containerEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, no container layout params, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below, only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.empty_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOrderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Here the button lookup runs before the root cast. A missing button is therefore reported
      // by name before the root type is ever checked.
      id = R.id.btnShoppingNow;
      MaterialButton btnShoppingNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingNow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after the
      // button was found.
      LinearLayout containerEmpty = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EmptyOrderViewBinding((LinearLayout) rootView, btnShoppingNow, containerEmpty,
          tvTitle);
    }
    // id holds the last value assigned before the break. If the button is missing, the message
    // names btnShoppingNow and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
