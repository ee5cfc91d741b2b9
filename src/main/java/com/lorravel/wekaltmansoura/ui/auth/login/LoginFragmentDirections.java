/*
 * Supplies the three navigation actions that leave the login screen: to sign-up, forget-password
 * and check-your-phone. Each is an argument-free NavDirections from its own static factory, and
 * the private constructor blocks instances.
 */
package com.lorravel.wekaltmansoura.ui.auth.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_signUpFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToForgetPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPasswordFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToCheckYourPhoneFragment() {
    // This action id differs from the one ForgetPasswordFragmentDirections uses to reach the same
    // screen, so each route is declared separately.
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_checkYourPhoneFragment);
  }
}
