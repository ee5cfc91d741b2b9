/*
 * Binds item_copoun_layout, a ConstraintLayout holding three text views. The container field is
 * the root itself, taken by cast. The three texts are found by lookup in order, and the first
 * missing one is reported by a NullPointerException that names its ID.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of item_copoun_layout.
 */
public final class ItemCopounLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; it is exposed publicly while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvCopounName;

  @NonNull
  public final TextView tvCopounValue;

  @NonNull
  public final TextView tvValidTo;

  private ItemCopounLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView tvCopounName, @NonNull TextView tvCopounValue, @NonNull TextView tvValidTo) {
    this.rootView = rootView;
    this.container = container;
    this.tvCopounName = tvCopounName;
    this.tvCopounValue = tvCopounValue;
    this.tvValidTo = tvValidTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopounLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopounLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_copoun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopounLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast because findChildViewById skips the root view, so a lookup
      // could not return it; a non-ConstraintLayout root fails here with ClassCastException before
      // any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is first assigned here, after the cast, so the error path below only ever sees an
      // assigned id.
      id = R.id.tvCopounName;
      TextView tvCopounName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopounName == null) {
        break missingId;
      }

      id = R.id.tvCopounValue;
      TextView tvCopounValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCopounValue == null) {
        break missingId;
      }

      id = R.id.tvValidTo;
      TextView tvValidTo = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTo == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container.
      return new ItemCopounLayoutBinding((ConstraintLayout) rootView, container, tvCopounName, tvCopounValue, tvValidTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
