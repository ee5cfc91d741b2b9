/*
 * Gives the navigation action from the check-your-phone screen to the confirm-code screen as a
 * NavDirections with no arguments. The private constructor leaves only the static factory.
 */
package com.lorravel.wekaltmansoura.ui.auth.checkYourPhone;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class CheckYourPhoneFragmentDirections {
  private CheckYourPhoneFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCheckYourPhoneFragmentToConfirmCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_checkYourPhoneFragment_to_confirmCodeFragment);
  }
}
