/*
 * Supplies the action from the intro screen to the login screen as NavDirections carrying no
 * arguments. The class cannot be instantiated.
 */
package com.lorravel.wekaltmansoura.ui.auth.intro;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class IntroFragmentDirections {
  private IntroFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionIntroFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_introFragment_to_loginFragment);
  }
}
