/*
 * Turns the fragment_choose_delivery_time layout into one object that holds typed references to
 * its NestedScrollView root and eleven child views. Both inflate overloads create the view tree
 * and hand its root to bind, and callers can also call bind on a tree they inflated themselves.
 * bind finds every child by id before the private constructor runs. So a returned instance never
 * has a null field, and a layout that lacks any of the ids fails at bind time rather than at first
 * use. The object holds no state beyond these final references.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class FragmentChooseDeliveryTimeBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; getRoot is the only way out, so callers get the
   * narrowed type without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialCardView cardDeliveryDate;

  @NonNull
  public final MaterialCardView cardDeliveryTime;

  @NonNull
  public final AppCompatImageView ivCalender;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final RelativeLayout relativeDate;

  @NonNull
  public final RelativeLayout relativeTime;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvSelectDeliveryDate;

  @NonNull
  public final TextView tvSelectDeliveryTime;

  /**
   * Private so that instances come only from bind, which has already rejected every null argument;
   * the constructor adds no checks of its own.
   */
  private FragmentChooseDeliveryTimeBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialCardView cardDeliveryDate,
      @NonNull MaterialCardView cardDeliveryTime, @NonNull AppCompatImageView ivCalender,
      @NonNull AppCompatImageView ivClock, @NonNull RelativeLayout relativeDate,
      @NonNull RelativeLayout relativeTime, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvSelectDeliveryDate,
      @NonNull TextView tvSelectDeliveryTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardDeliveryDate = cardDeliveryDate;
    this.cardDeliveryTime = cardDeliveryTime;
    this.ivCalender = ivCalender;
    this.ivClock = ivClock;
    this.relativeDate = relativeDate;
    this.relativeTime = relativeTime;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvSelectDeliveryDate = tvSelectDeliveryDate;
    this.tvSelectDeliveryTime = tvSelectDeliveryTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so that the layout's root layout_ attributes become matching
   * LayoutParams, but always with attachToRoot false, so LayoutInflater returns the inflated root
   * rather than parent. Attaching, when asked for, is a separate addView step, so attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static FragmentChooseDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all eleven ids, but the root itself must be a
   * NestedScrollView for the cast at the end. The id local is reassigned before each lookup, which
   * is what lets the code after the block name the one that failed.
   */
  @NonNull
  public static FragmentChooseDeliveryTimeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent; a view with this id that is not a MaterialButton throws ClassCastException
      // on assignment instead of taking the missing-id path.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cardDeliveryDate;
      MaterialCardView cardDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDeliveryDate == null) {
        break missingId;
      }

      id = R.id.cardDeliveryTime;
      MaterialCardView cardDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (cardDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      AppCompatImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivClock;
      AppCompatImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.relativeDate;
      RelativeLayout relativeDate = ViewBindings.findChildViewById(rootView, id);
      if (relativeDate == null) {
        break missingId;
      }

      id = R.id.relativeTime;
      RelativeLayout relativeTime = ViewBindings.findChildViewById(rootView, id);
      if (relativeTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDate;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvSelectDeliveryDate;
      TextView tvSelectDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvSelectDeliveryTime;
      TextView tvSelectDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeliveryTime == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root of another type with all children present
      // throws ClassCastException.
      return new FragmentChooseDeliveryTimeBinding((NestedScrollView) rootView, btnConfirm,
          cardDeliveryDate, cardDeliveryTime, ivCalender, ivClock, relativeDate, relativeTime,
          tvDeliveryDate, tvDeliveryTime, tvSelectDeliveryDate, tvSelectDeliveryTime);
    }
    // Example: with btnConfirm and both cards present but ivCalender absent, the block broke with
    // id equal to R.id.ivCalender, so getResourceName gives a name of the form
    // package:id/ivCalender and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
