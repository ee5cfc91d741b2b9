/*
 * Binds the toolbar_title_delete resource: a ConstraintLayout root holding back and delete image
 * views and a title text. The inflate overloads create the tree and hand it to bind. bind casts
 * the root into container, then looks up ivBack, ivDelete and tvTitle in that order. It returns
 * one immutable instance, or throws a NullPointerException naming the first id that is absent.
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

public final class ToolbarTitleDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, set by a cast in bind instead of an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * ivBack and ivDelete share the AppCompatImageView type but have their own ids, and each is
   * checked on its own.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers receive instances only from bind after all three lookups succeed.
   */
  private ToolbarTitleDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only provides layout params; attaching happens below only when
    // asked.
    View root = inflater.inflate(R.layout.toolbar_title_delete, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error naming its id.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // The cast above runs first, so a root that is not a ConstraintLayout throws
    // ClassCastException before any id is checked; after that, ivBack is checked before ivDelete
    // and tvTitle.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Checked only after ivBack is found, so if both are missing the message names ivBack.
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarTitleDeleteBinding((ConstraintLayout) rootView, container, ivBack, ivDelete,
          tvTitle);
    }
    // id holds whichever lookup failed; for example, a missing ivDelete gives a name ending in
    // id/ivDelete.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
