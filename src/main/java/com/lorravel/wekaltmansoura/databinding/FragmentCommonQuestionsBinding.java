/*
 * Binds the fragment_common_questions layout, whose root must be a NestedScrollView, to three
 * typed child references: an AppCompatImageView, a RecyclerView and a ShimmerFrameLayout. Both
 * inflate overloads route the inflated root into bind. bind checks the three ids in order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorravel.wekaltmansoura.R;

public final class FragmentCommonQuestionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RecyclerView rvCommonQuestions;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library; the binding only stores the
   * reference and starts no animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private FragmentCommonQuestionsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull RecyclerView rvCommonQuestions,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rvCommonQuestions = rvCommonQuestions;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the view is neither attached nor given a
    // container's LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonQuestionsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rvCommonQuestions;
      RecyclerView rvCommonQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonQuestions == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      return new FragmentCommonQuestionsBinding((NestedScrollView) rootView, ivLogo,
          rvCommonQuestions, shimmerContainer);
    }
    // If ivLogo is found but rvCommonQuestions is not, id still equals R.id.rvCommonQuestions
    // here, so the message names that entry, and shimmerContainer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
