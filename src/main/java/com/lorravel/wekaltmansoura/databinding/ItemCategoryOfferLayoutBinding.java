/*
 * Binds item_category_offer_layout, a ConstraintLayout holding a RecyclerView and a text view.
 * bind finds the RecyclerView, then the text view, and returns a binding or throws naming the
 * first one missing; inflate builds the tree and defers to bind.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of item_category_offer_layout.
 */
public final class ItemCategoryOfferLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOffersByCategory;

  @NonNull
  public final TextView tvCategory;

  private ItemCategoryOfferLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvOffersByCategory, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.rvOffersByCategory = rvOffersByCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the parent's layout parameters apply while
    // adding stays under the check that follows.
    View root = inflater.inflate(R.layout.item_category_offer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryOfferLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvOffersByCategory;
      RecyclerView rvOffersByCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvOffersByCategory == null) {
        break missingId;
      }

      // Reached only after the RecyclerView lookup succeeded; if tvCategory is absent, id names it
      // in the exception.
      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemCategoryOfferLayoutBinding((ConstraintLayout) rootView, rvOffersByCategory, tvCategory);
    }
    // Builds a readable name for the exception message from whichever ID the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
