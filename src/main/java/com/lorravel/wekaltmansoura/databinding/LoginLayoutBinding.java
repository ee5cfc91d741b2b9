/*
 * Binds the login_layout tree: a ConstraintLayout root exposed as loginContainer, a login button,
 * a logo image and a name text. inflate loads the layout and passes its root to bind. bind looks
 * up the children in a fixed order, casts the root between two of the lookups, and throws at the
 * first absent child. A successful bind returns an object whose public fields are all non-null and
 * final.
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

import com.google.android.material.button.MaterialButton;
import com.lorravel.wekaltmansoura.R;

public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Same object as rootView, since bind obtains it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final TextView tvName;

  private LoginLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout loginContainer,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivLogo = ivLogo;
    this.loginContainer = loginContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added when requested, so bind always receives the
    // layout's root. attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The resource id is btn_login for the field btnLogin. It is checked first, so it wins the
      // error message when several children are absent.
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // This cast runs after the button and logo lookups. A root that is not a ConstraintLayout
      // but has both children fails here with ClassCastException.
      ConstraintLayout loginContainer = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup has returned non-null. The root is passed both as rootView
      // and as loginContainer.
      return new LoginLayoutBinding((ConstraintLayout) rootView, btnLogin, ivLogo, loginContainer,
          tvName);
    }
    // For example, an absent ivLogo gives "Missing required view with ID:
    // com.lorravel.wekaltmansoura:id/ivLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
