/*
 * Inflates item_notification_layout, whose root is a SwipeRevealLayout, and keeps typed references
 * to the root and six child views. The inflate overloads call bind. bind looks up each child by id
 * in a fixed order and throws on the first one absent. Unlike most item bindings here, container
 * is a FrameLayout child found by id, and the root is exposed as swipe instead.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.lorravel.wekaltmansoura.R;

public final class ItemNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * A child FrameLayout looked up by R.id.container, not the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RelativeLayout relativeDelete;

  /**
   * The root itself, which is the same object as rootView.
   */
  @NonNull
  public final SwipeRevealLayout swipe;

  @NonNull
  public final TextView tvNotificationDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * A child typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View view;

  private ItemNotificationLayoutBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView ivDelete,
      @NonNull RelativeLayout relativeDelete, @NonNull SwipeRevealLayout swipe,
      @NonNull TextView tvNotificationDetails, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.ivDelete = ivDelete;
    this.relativeDelete = relativeDelete;
    this.swipe = swipe;
    this.tvNotificationDetails = tvNotificationDetails;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the SwipeRevealLayout root is returned, and addView below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.item_notification_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Lookups run as container, ivDelete, relativeDelete, tvNotificationDetails, tvTitle, view.
    // The cast for swipe sits between them but is not id-based. If ivDelete is missing, the
    // message names ivDelete and nothing after it is searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.relativeDelete;
      RelativeLayout relativeDelete = ViewBindings.findChildViewById(rootView, id);
      if (relativeDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SwipeRevealLayout; this is not reported as
      // a missing id.
      SwipeRevealLayout swipe = (SwipeRevealLayout) rootView;

      id = R.id.tvNotificationDetails;
      TextView tvNotificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemNotificationLayoutBinding((SwipeRevealLayout) rootView, container, ivDelete,
          relativeDelete, swipe, tvNotificationDetails, tvTitle, view);
    }
    // id holds the first child that failed, and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
