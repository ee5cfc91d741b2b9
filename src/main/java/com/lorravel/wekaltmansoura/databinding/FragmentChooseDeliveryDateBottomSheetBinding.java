/*
 * Gives typed access to the single CalendarView of the fragment_choose_delivery_date_bottom_sheet
 * layout under a ConstraintLayout root. Both inflate overloads inflate the layout and pass the
 * root to bind, which returns a binding only when the calendar view is found and otherwise throws.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;
import com.lorravel.wekaltmansoura.R;

public final class FragmentChooseDeliveryDateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CalendarView from the com.kizitonwose.calendarview library; the binding holds the reference
   * but sets nothing on it.
   */
  @NonNull
  public final CalendarView calendarView;

  private FragmentChooseDeliveryDateBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDeliveryDateBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDeliveryDateBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters for the root; attaching happens in
    // addView below, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_choose_delivery_date_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDeliveryDateBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // though the calendar view was found.
      return new FragmentChooseDeliveryDateBottomSheetBinding((ConstraintLayout) rootView,
          calendarView);
    }
    // The message then reads "Missing required view with ID:
    // com.lorravel.wekaltmansoura:id/calendarView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
