/*
 * Supplies the action from the forget-password screen to the check-your-phone screen as an
 * argument-free NavDirections. Only the static method is usable.
 */
package com.lorravel.wekaltmansoura.ui.auth.forgetPassword;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class ForgetPasswordFragmentDirections {
  private ForgetPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionForgetPasswordFragmentToCheckYourPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_forgetPasswordFragment_to_checkYourPhoneFragment);
  }
}
