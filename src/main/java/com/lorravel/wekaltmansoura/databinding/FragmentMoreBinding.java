/*
 * Wraps the inflated "more" screen layout, whose root is a LinearLayout, in an object that holds a
 * direct, typed reference to each required child view. Both inflate overloads lead to bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent, throwing
 * an exception that names that id. Only when every lookup succeeds does it call the private
 * constructor, so a caller either gets a fully populated binding or an exception, never a partial
 * one. The included no-internet view is wrapped in its own nested binding before being stored.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorravel.wekaltmansoura.R;

/**
 * Instances come only from bind, and every field is final, so each public reference is non-null
 * and fixed for the life of the object. Re-inflating the layout needs a new binding, because an
 * old one keeps pointing at the old views.
 */
@SuppressWarnings("all")
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven image views, all looked up first in bind, so a layout missing any of them fails before
   * the cards are checked.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  /**
   * Six card views; all must exist for bind to succeed.
   */
  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final MaterialCardView cardHelp;

  @NonNull
  public final MaterialCardView cardLogin;

  @NonNull
  public final MaterialCardView cardLogout;

  @NonNull
  public final MaterialCardView cardSettings;

  /**
   * Five of the cl-prefixed fields are ConstraintLayouts, but clContainer below is a
   * NestedScrollView, so code handling these fields as a group must not cast them all to the same
   * type.
   */
  @NonNull
  public final ConstraintLayout clBarCode;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final NestedScrollView clContainer;

  @NonNull
  public final ConstraintLayout clCopouns;

  @NonNull
  public final ConstraintLayout clFavourite;

  @NonNull
  public final ConstraintLayout clMyAddresses;

  @NonNull
  public final AppCompatImageView ivBarCode;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final AppCompatImageView ivCopouns;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivMyAddresses;

  /**
   * Holds the nested binding built from the included view, not the View itself, so that view's
   * children are reached through this object.
   */
  @NonNull
  public final GeneralViewNoInternetBinding noInternet;

  @NonNull
  public final SwitchMaterial switchMaterialNotification;

  /**
   * Ten text views, checked in bind after the switch.
   */
  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCommonQuestions;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvLanguageSettings;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvTerms;

  /**
   * These eight fields are typed only as View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so the only way to build an instance is through bind after every lookup has passed;
   * the parameter order must match the argument order in bind's constructor call.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10,
      @NonNull AppCompatImageView appCompatImageView11,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatImageView appCompatImageView8,
      @NonNull AppCompatImageView appCompatImageView9, @NonNull MaterialCardView card2,
      @NonNull MaterialCardView card4, @NonNull MaterialCardView cardHelp,
      @NonNull MaterialCardView cardLogin, @NonNull MaterialCardView cardLogout,
      @NonNull MaterialCardView cardSettings, @NonNull ConstraintLayout clBarCode,
      @NonNull ConstraintLayout clCategory, @NonNull NestedScrollView clContainer,
      @NonNull ConstraintLayout clCopouns, @NonNull ConstraintLayout clFavourite,
      @NonNull ConstraintLayout clMyAddresses, @NonNull AppCompatImageView ivBarCode,
      @NonNull AppCompatImageView ivCategory, @NonNull AppCompatImageView ivCopouns,
      @NonNull AppCompatImageView ivFavourite, @NonNull AppCompatImageView ivMyAddresses,
      @NonNull GeneralViewNoInternetBinding noInternet,
      @NonNull SwitchMaterial switchMaterialNotification, @NonNull TextView tvAboutApp,
      @NonNull TextView tvChangePassword, @NonNull TextView tvCommonQuestions,
      @NonNull TextView tvContactUs, @NonNull TextView tvEditProfile,
      @NonNull TextView tvLanguageSettings, @NonNull TextView tvMyPoints,
      @NonNull TextView tvNotification, @NonNull TextView tvRefund, @NonNull TextView tvTerms,
      @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8) {
    // Assigns without checks and relies on bind having already rejected any null.
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatImageView9 = appCompatImageView9;
    this.card2 = card2;
    this.card4 = card4;
    this.cardHelp = cardHelp;
    this.cardLogin = cardLogin;
    this.cardLogout = cardLogout;
    this.cardSettings = cardSettings;
    this.clBarCode = clBarCode;
    this.clCategory = clCategory;
    this.clContainer = clContainer;
    this.clCopouns = clCopouns;
    this.clFavourite = clFavourite;
    this.clMyAddresses = clMyAddresses;
    this.ivBarCode = ivBarCode;
    this.ivCategory = ivCategory;
    this.ivCopouns = ivCopouns;
    this.ivFavourite = ivFavourite;
    this.ivMyAddresses = ivMyAddresses;
    this.noInternet = noInternet;
    this.switchMaterialNotification = switchMaterialNotification;
    this.tvAboutApp = tvAboutApp;
    this.tvChangePassword = tvChangePassword;
    this.tvCommonQuestions = tvCommonQuestions;
    this.tvContactUs = tvContactUs;
    this.tvEditProfile = tvEditProfile;
    this.tvLanguageSettings = tvLanguageSettings;
    this.tvMyPoints = tvMyPoints;
    this.tvNotification = tvNotification;
    this.tvRefund = tvRefund;
    this.tvTerms = tvTerms;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the result is
   * left unattached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, while a
    // non-null parent still supplies layout params; bind needs that root, not the container.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same end result as inflating with attach set to
      // true, but keeps root pointing at the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, for example by a fragment or an adapter. The root
   * must be a LinearLayout and must contain every required id, or this method throws.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so after any break that variable holds exactly the
      // id that failed. Example: if card2 is absent, the seven image lookups succeed, id becomes
      // R.id.card2, the null check breaks, and the message names card2.
      id = R.id.appCompatImageView10;
      // findChildViewById searches under the root's children and returns null when nothing
      // matches; its result is assigned straight to the declared view type.
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView11;
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card4;
      MaterialCardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.cardHelp;
      MaterialCardView cardHelp = ViewBindings.findChildViewById(rootView, id);
      if (cardHelp == null) {
        break missingId;
      }

      id = R.id.cardLogin;
      MaterialCardView cardLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardLogin == null) {
        break missingId;
      }

      id = R.id.cardLogout;
      MaterialCardView cardLogout = ViewBindings.findChildViewById(rootView, id);
      if (cardLogout == null) {
        break missingId;
      }

      id = R.id.cardSettings;
      MaterialCardView cardSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardSettings == null) {
        break missingId;
      }

      id = R.id.clBarCode;
      ConstraintLayout clBarCode = ViewBindings.findChildViewById(rootView, id);
      if (clBarCode == null) {
        break missingId;
      }

      id = R.id.clCategory;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      // Declared as NestedScrollView despite its prefix; a layout where this id belongs to a
      // different view type would fail at this assignment.
      id = R.id.clContainer;
      NestedScrollView clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clCopouns;
      ConstraintLayout clCopouns = ViewBindings.findChildViewById(rootView, id);
      if (clCopouns == null) {
        break missingId;
      }

      id = R.id.clFavourite;
      ConstraintLayout clFavourite = ViewBindings.findChildViewById(rootView, id);
      if (clFavourite == null) {
        break missingId;
      }

      id = R.id.clMyAddresses;
      ConstraintLayout clMyAddresses = ViewBindings.findChildViewById(rootView, id);
      if (clMyAddresses == null) {
        break missingId;
      }

      id = R.id.ivBarCode;
      AppCompatImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivCopouns;
      AppCompatImageView ivCopouns = ViewBindings.findChildViewById(rootView, id);
      if (ivCopouns == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivMyAddresses;
      AppCompatImageView ivMyAddresses = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAddresses == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so the null check applies before any
      // nested binding is built.
      id = R.id.noInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      // Delegates to the nested class's bind, which maps the included view's own children; a
      // failure in there propagates out of this method unchanged.
      GeneralViewNoInternetBinding binding_noInternet = GeneralViewNoInternetBinding.bind(noInternet);

      id = R.id.switchMaterialNotification;
      SwitchMaterial switchMaterialNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialNotification == null) {
        break missingId;
      }

      id = R.id.tvAboutApp;
      TextView tvAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutApp == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvCommonQuestions;
      TextView tvCommonQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonQuestions == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvLanguageSettings;
      TextView tvLanguageSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSettings == null) {
        break missingId;
      }

      id = R.id.tvMyPoints;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Plain View lookups need no specific type, so here the only failure is an id that is
      // absent.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Last required lookup; past this check all 44 child references are non-null.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child id was found.
      return new FragmentMoreBinding((LinearLayout) rootView, appCompatImageView10,
          appCompatImageView11, appCompatImageView5, appCompatImageView6, appCompatImageView7,
          appCompatImageView8, appCompatImageView9, card2, card4, cardHelp, cardLogin, cardLogout,
          cardSettings, clBarCode, clCategory, clContainer, clCopouns, clFavourite, clMyAddresses,
          ivBarCode, ivCategory, ivCopouns, ivFavourite, ivMyAddresses, binding_noInternet,
          switchMaterialNotification, tvAboutApp, tvChangePassword, tvCommonQuestions, tvContactUs,
          tvEditProfile, tvLanguageSettings, tvMyPoints, tvNotification, tvRefund, tvTerms, view,
          view2, view3, view4, view5, view6, view7, view8);
    }
    // Turns the numeric id into its full resource name so the message names the view, e.g.
    // com.lorravel.wekaltmansoura:id/cardLogin.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that expect a missing view see that exception
    // type, with the resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
