/*
 * Binds the item_sub_category_layout tree: a ConstraintLayout root, a RelativeLayout card, an
 * image and a text view. inflate loads the layout without attaching, optionally adds it to the
 * parent, then calls bind. bind mixes lookups with the root cast, so the order of checks decides
 * which error a broken layout produces. On success the private constructor stores every reference,
 * and getRoot hands back the same root that container holds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

public final class ItemSubCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id as a RelativeLayout. If the element with this id is of another type, the cast
   * inside findChildViewById fails instead of returning null.
   */
  @NonNull
  public final RelativeLayout cardCategory;

  /**
   * Alias of rootView, with no lookup behind it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final TextView tvFul;

  private ItemSubCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cardCategory, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivCategory, @NonNull TextView tvFul) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.container = container;
    this.ivCategory = ivCategory;
    this.tvFul = tvFul;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when a parent is given, so the layout's own
    // root is returned and bound. A parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This lookup comes before the root cast. A root that lacks cardCategory reports the missing
      // id, even when its type is also wrong.
      id = R.id.cardCategory;
      RelativeLayout cardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      // The root is cast only after cardCategory is found. A non-ConstraintLayout root that does
      // contain that child fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvFul;
      TextView tvFul = ViewBindings.findChildViewById(rootView, id);
      if (tvFul == null) {
        break missingId;
      }

      // Built only after all three lookups return non-null. The root appears both as the root
      // argument and as container.
      return new ItemSubCategoryLayoutBinding((ConstraintLayout) rootView, cardCategory, container,
          ivCategory, tvFul);
    }
    // For example, an absent tvFul names "com.lorravel.wekaltmansoura:id/tvFul" in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
