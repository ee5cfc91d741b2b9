/*
 * Binds the toolbar_title_back resource: a ConstraintLayout root holding a back image view and a
 * title text. The inflate overloads create the tree and pass it to bind. bind casts the root into
 * container, then finds ivBack and tvTitle in that order. It returns one immutable instance, or
 * throws naming the first id it cannot find.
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

public final class ToolbarTitleBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private ToolbarTitleBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means only layout params come from parent; the view is not attached during
    // inflation.
    View root = inflater.inflate(R.layout.toolbar_title_back, parent, false);
    // If this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error naming its id.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before ivBack or tvTitle is checked.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only after ivBack is found, so when both views are absent the message names
      // ivBack.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarTitleBackBinding((ConstraintLayout) rootView, container, ivBack, tvTitle);
    }
    // id holds the id of the failed lookup, which getResourceName turns into a name such as
    // com.lorravel.wekaltmansoura:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
