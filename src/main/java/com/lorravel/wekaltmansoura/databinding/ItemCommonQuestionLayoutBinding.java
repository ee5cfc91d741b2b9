/*
 * Binds item_common_question_layout, a ConstraintLayout with an image view and two text views.
 * bind resolves the image, then both texts, and throws a NullPointerException naming the first one
 * it cannot find; otherwise the returned binding holds all three plus the root.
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

import com.lorravel.wekaltmansoura.R;

/**
 * Holds the views of item_common_question_layout.
 */
public final class ItemCommonQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView; the matching layout element must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivArrowOpened;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestionName;

  private ItemCommonQuestionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrowOpened, @NonNull TextView tvAnswer, @NonNull TextView tvQuestionName) {
    this.rootView = rootView;
    this.ivArrowOpened = ivArrowOpened;
    this.tvAnswer = tvAnswer;
    this.tvQuestionName = tvQuestionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but the view is attached only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_common_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonQuestionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // break exits this block straight to the error path; the return at its end is reached only
    // when all three lookups succeed.
    missingId: {
      id = R.id.ivArrowOpened;
      AppCompatImageView ivArrowOpened = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowOpened == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestionName;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      return new ItemCommonQuestionLayoutBinding((ConstraintLayout) rootView, ivArrowOpened, tvAnswer, tvQuestionName);
    }
    // Example: a layout lacking tvAnswer stops with id equal to R.id.tvAnswer, and the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
