/*
 * Supplies the single navigation action from the confirm-code screen to the success screen as an
 * argument-free NavDirections. Only the static factory is usable.
 */
package com.lorravel.wekaltmansoura.ui.auth.confirmCode;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class ConfirmCodeFragmentDirections {
  private ConfirmCodeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConfirmCodeFragmentToConfirmationSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.action_confirmCodeFragment_to_confirmationSuccessFragment);
  }
}
