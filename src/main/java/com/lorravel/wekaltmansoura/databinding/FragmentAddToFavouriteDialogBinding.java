/*
 * Wraps the fragment_add_to_favourite_dialog layout, whose root is a MaterialCardView, in an
 * object with typed references to two image views and three text views. inflate hands the inflated
 * root to bind. bind checks the five ids in field order and builds the binding only when every one
 * is found; otherwise it throws with the name of the first missing id.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class FragmentAddToFavouriteDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final TextView tvAddedToFavourite;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFavourite;

  /**
   * Private; instances come only from bind, once all five views are known to be present.
   */
  private FragmentAddToFavouriteDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFavourite,
      @NonNull TextView tvAddedToFavourite, @NonNull TextView tvBack,
      @NonNull TextView tvFavourite) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFavourite = ivFavourite;
    this.tvAddedToFavourite = tvAddedToFavourite;
    this.tvBack = tvBack;
    this.tvFavourite = tvFavourite;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddToFavouriteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes in the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToFavouriteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the card itself, which bind casts.
    // Attaching, when asked for, is done separately by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_to_favourite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToFavouriteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when both ivClose and tvBack are absent the exception names
      // ivClose only.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.tvAddedToFavourite;
      TextView tvAddedToFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedToFavourite == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvFavourite;
      TextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type fails
      // with ClassCastException.
      return new FragmentAddToFavouriteDialogBinding((MaterialCardView) rootView, ivClose,
          ivFavourite, tvAddedToFavourite, tvBack, tvFavourite);
    }
    // The message carries the full resource name, for example
    // "com.lorravel.wekaltmansoura:id/tvBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
