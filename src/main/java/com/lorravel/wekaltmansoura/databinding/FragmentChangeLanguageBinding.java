/*
 * Gives typed access to the six views of the fragment_change_language layout, a confirm button, a
 * logo image and four text views, under a ScrollView root. The inflate overloads inflate the
 * layout and route its root through bind, which resolves each view by ID and throws if any is
 * absent, so every field of a constructed binding is non-null. The binding's own references are
 * final and never reassigned, though the views they point to can still be changed through them.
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

public final class FragmentChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvAppLanguage;

  @NonNull
  public final TextView tvArabic;

  @NonNull
  public final TextView tvChooseAppLanguage;

  @NonNull
  public final TextView tvEnglish;

  private FragmentChangeLanguageBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnConfirm, @NonNull AppCompatImageView ivLogo,
      @NonNull TextView tvAppLanguage, @NonNull TextView tvArabic,
      @NonNull TextView tvChooseAppLanguage, @NonNull TextView tvEnglish) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivLogo = ivLogo;
    this.tvAppLanguage = tvAppLanguage;
    this.tvArabic = tvArabic;
    this.tvChooseAppLanguage = tvChooseAppLanguage;
    this.tvEnglish = tvEnglish;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters from the root's layout_
    // attributes, so the caller's container decides the root's size and placement.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById is generic, so a view with this ID that is not a MaterialButton throws
      // ClassCastException at this assignment instead of being reported as missing.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAppLanguage;
      TextView tvAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLanguage == null) {
        break missingId;
      }

      id = R.id.tvArabic;
      TextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tvChooseAppLanguage;
      TextView tvChooseAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAppLanguage == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the ScrollView cast throws
      // ClassCastException if the layout's root is another type.
      return new FragmentChangeLanguageBinding((ScrollView) rootView, btnConfirm, ivLogo,
          tvAppLanguage, tvArabic, tvChooseAppLanguage, tvEnglish);
    }
    // id still holds the last ID assigned before the break, e.g. R.id.tvArabic when the first
    // three views were found, so only the first missing view in this order is named even if later
    // ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
