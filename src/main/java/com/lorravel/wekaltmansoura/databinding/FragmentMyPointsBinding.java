/*
 * Wraps the my-points screen layout, whose root is a ScrollView, holding a send button, a coins
 * image and four text views. Both inflate overloads lead to bind, which looks up the six ids in
 * declared order. A missing one stops the lookups and throws an exception naming that id.
 * Otherwise bind passes every view to the private constructor, so each public field is non-null.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorravel.wekaltmansoura.R;

/**
 * All fields are final and set once, so the binding stays tied to the view hierarchy it was
 * created from.
 */
@SuppressWarnings("all")
public final class FragmentMyPointsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatImageView ivCoins;

  @NonNull
  public final TextView tvCurrentPoints;

  @NonNull
  public final TextView tvCurrentPointsConstant;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvTextConstant;

  /**
   * Parameter order must match the argument order used in bind's constructor call; the views are
   * stored without further checks.
   */
  private FragmentMyPointsBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSend,
      @NonNull AppCompatImageView ivCoins, @NonNull TextView tvCurrentPoints,
      @NonNull TextView tvCurrentPointsConstant, @NonNull TextView tvPointsValue,
      @NonNull TextView tvTextConstant) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivCoins = ivCoins;
    this.tvCurrentPoints = tvCurrentPoints;
    this.tvCurrentPointsConstant = tvCurrentPointsConstant;
    this.tvPointsValue = tvPointsValue;
    this.tvTextConstant = tvTextConstant;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs, while the parent, if
    // any, still provides layout params.
    View root = inflater.inflate(R.layout.fragment_my_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPointsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // Lookups run in this order: btnSend, ivCoins, then the four text views. If both ivCoins and
    // tvTerms-like later views were absent, only ivCoins would be reported, since the first
    // failure ends the block.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      AppCompatImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tvCurrentPoints;
      TextView tvCurrentPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPoints == null) {
        break missingId;
      }

      id = R.id.tvCurrentPointsConstant;
      TextView tvCurrentPointsConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPointsConstant == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.tvTextConstant;
      TextView tvTextConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvTextConstant == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if the root is a different view type, even
      // after all six lookups succeed.
      return new FragmentMyPointsBinding((ScrollView) rootView, btnSend, ivCoins, tvCurrentPoints,
          tvCurrentPointsConstant, tvPointsValue, tvTextConstant);
    }
    // Reports the last id tried, e.g. com.lorravel.wekaltmansoura:id/tvPointsValue when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
