/*
 * Supplies the action from the confirmation-success screen to the password-reset screen as
 * NavDirections with an empty argument bundle. The private constructor blocks instances.
 */
package com.lorravel.wekaltmansoura.ui.auth.confirmationSuccess;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class ConfirmationSuccessFragmentDirections {
  private ConfirmationSuccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConfirmationSuccessFragmentToResetPaasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_confirmationSuccessFragment_to_resetPaasswordFragment);
  }
}
