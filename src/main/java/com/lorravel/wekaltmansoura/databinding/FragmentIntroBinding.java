/*
 * Binds fragment_intro, exposing a ViewPager2, a CircleIndicator3 page indicator, an
 * AppCompatImageView and a TextView under a ConstraintLayout root. Either inflate overload
 * produces the tree and hands it to bind. bind resolves the four children in a fixed order and
 * throws on the first missing one, so callers always get every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorravel.wekaltmansoura.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds the views of fragment_intro.
 */
public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the me.relex circleindicator library. It is the ViewPager2-compatible indicator
   * type, matching viewPagerIntro.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewPagerIntro;

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull CircleIndicator3 indicator, @NonNull AppCompatImageView ivGo, @NonNull TextView tvSkip, @NonNull ViewPager2 viewPagerIntro) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivGo = ivGo;
    this.tvSkip = tvSkip;
    this.viewPagerIntro = viewPagerIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the root's layout_* attributes unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent.
    // Attaching is then done explicitly, and requires a non-null parent if requested.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run indicator, ivGo, tvSkip, viewPagerIntro. For example, if tvSkip is missing, the
    // break happens with id equal to R.id.tvSkip, and viewPagerIntro is never searched. A view of
    // a different class under one of these ids fails on assignment.
    missingId: {
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivGo;
      AppCompatImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPagerIntro;
      ViewPager2 viewPagerIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntro == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws if the layout's root element is another type.
      return new FragmentIntroBinding((ConstraintLayout) rootView, indicator, ivGo, tvSkip, viewPagerIntro);
    }
    // getResourceName converts the id to package:id/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
