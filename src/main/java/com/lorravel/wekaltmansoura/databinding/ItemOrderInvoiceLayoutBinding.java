/*
 * Wraps one inflated invoice line with three TextView fields for a product's name, price and
 * quantity. The inflate overloads build R.layout.item_order_invoice_layout and pass the root to
 * bind. bind finds the three children by id in a fixed order and only then calls the private
 * constructor. A missing child makes bind throw a NullPointerException naming it, and a root that
 * is not a ConstraintLayout fails the cast in bind.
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

public final class ItemOrderInvoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductQty;

  private ItemOrderInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductQty) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductQty = tvProductQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root rather than parent; parent, when given, still
    // shapes the layout parameters before the manual addView below.
    View root = inflater.inflate(R.layout.item_order_invoice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tvProductName, tvProductPrice and tvProductQty in that order, and the first failed
   * check leaves the block. For example, if both price and quantity views are absent, only
   * tvProductPrice appears in the exception.
   */
  @NonNull
  public static ItemOrderInvoiceLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tvProductName);
      if (tvProductName == null) {
        id = R.id.tvProductName;
        break missingId;
      }

      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, R.id.tvProductPrice);
      if (tvProductPrice == null) {
        id = R.id.tvProductPrice;
        break missingId;
      }

      TextView tvProductQty = ViewBindings.findChildViewById(rootView, R.id.tvProductQty);
      if (tvProductQty == null) {
        id = R.id.tvProductQty;
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ItemOrderInvoiceLayoutBinding((ConstraintLayout) rootView, tvProductName,
          tvProductPrice, tvProductQty);
    }
    // getResourceName maps the stored int back to its name for the exception text, so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
