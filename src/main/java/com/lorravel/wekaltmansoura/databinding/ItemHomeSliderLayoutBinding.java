/*
 * Inflates item_home_slider_layout and keeps typed references to its root and three child views.
 * The inflate overloads delegate to bind. bind casts the root, looks up ivShape, shapeExercise and
 * tvBannerHome in that order, and throws for the first one absent. The fields are final and are
 * set once in the private constructor.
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

public final class ItemHomeSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivShape;

  @NonNull
  public final RoundRectView shapeExercise;

  @NonNull
  public final TextView tvBannerHome;

  private ItemHomeSliderLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so parent-derived layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to LayoutInflater so the item root is returned even when attaching,
    // because addView below does the attaching.
    View root = inflater.inflate(R.layout.item_home_slider_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSliderLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Each lookup sets id before it searches, so on a break id names the missing view. For
    // example, a layout lacking shapeExercise breaks after ivShape succeeds, and tvBannerHome is
    // not looked up.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivShape;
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

      return new ItemHomeSliderLayoutBinding((ConstraintLayout) rootView, container, ivShape,
          shapeExercise, tvBannerHome);
    }
    // Maps the missing int id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
