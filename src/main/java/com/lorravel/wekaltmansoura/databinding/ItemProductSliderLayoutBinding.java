/*
 * Wraps one inflated item_product_slider_layout tree and keeps typed references to its root and
 * its three child views, so callers reach them without repeated lookups. Either inflate overload
 * loads the layout and passes the root to bind. bind finds each child by id, casts the root, and
 * builds the object through the private constructor only when every lookup succeeds. bind can also
 * be called on a root that was inflated elsewhere. All references are final and set once, so a
 * binding stays tied to the one tree it was built from.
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

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lorravel.wekaltmansoura.R;

public final class ItemProductSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for it. No separate lookup can fail for this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivShape;

  @NonNull
  public final RoundRectView shapeExercise;

  @NonNull
  public final TextView tvBannerHome;

  private ItemProductSliderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivShape,
      @NonNull RoundRectView shapeExercise, @NonNull TextView tvBannerHome) {
    this.rootView = rootView;
    this.container = container;
    this.ivShape = ivShape;
    this.shapeExercise = shapeExercise;
    this.tvBannerHome = tvBannerHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the inflater has no parent from which to build the
    // root's layout params. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand, so the returned root is
    // the layout's own view even when attaching. attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSliderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivShape;
      // findChildViewById searches below rootView, so a null result means no descendant has this
      // id. id keeps that value for the message built after the block.
      AppCompatImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.shapeExercise;
      RoundRectView shapeExercise = ViewBindings.findChildViewById(rootView, id);
      if (shapeExercise == null) {
        break missingId;
      }

      id = R.id.tvBannerHome;
      TextView tvBannerHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerHome == null) {
        break missingId;
      }

      return new ItemProductSliderLayoutBinding((ConstraintLayout) rootView, container, ivShape,
          shapeExercise, tvBannerHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
