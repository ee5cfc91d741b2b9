/*
 * Binds the placeholder layout for a category item: inflate builds
 * R.layout.shimmer_item_category_layout and passes the root to bind. bind finds four required
 * children by ID under a ConstraintLayout root and stores them in final fields. It throws a
 * NullPointerException naming the first missing child, so it never returns with one of them
 * absent.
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

import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerItemCategoryLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the cart card, this root has no public field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardCategoryShimmer;

  @NonNull
  public final AppCompatImageView ivCategoryShimmer;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView tvTitle;

  private ShimmerItemCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCategoryShimmer, @NonNull AppCompatImageView ivCategoryShimmer,
      @NonNull AppCompatImageView ivMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardCategoryShimmer = cardCategoryShimmer;
    this.ivCategoryShimmer = ivCategoryShimmer;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params. It must be non-null when
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ShimmerItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. That is checked only by the final cast after all four
   * children are found, so a root of the wrong type raises ClassCastException rather than the
   * missing-ID error.
   */
  @NonNull
  public static ShimmerItemCategoryLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // For example, if ivMore is absent, cardCategoryShimmer and ivCategoryShimmer are found first,
    // then the block exits with id == R.id.ivMore, and that name is reported.
    missingId: {
      id = R.id.cardCategoryShimmer;
      MaterialCardView cardCategoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cardCategoryShimmer == null) {
        break missingId;
      }

      id = R.id.ivCategoryShimmer;
      AppCompatImageView ivCategoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryShimmer == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShimmerItemCategoryLayoutBinding((ConstraintLayout) rootView, cardCategoryShimmer,
          ivCategoryShimmer, ivMore, tvTitle);
    }
    // Resolves the failed ID to its full resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
