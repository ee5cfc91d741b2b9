/*
 * Supplies the navigation action from the sign-up screen to the check-your-phone screen, wrapped
 * as NavDirections that carry only an action id.
 */
package com.lorravel.wekaltmansoura.ui.auth.signUp;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class SignUpFragmentDirections {
    private SignUpFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSignUpFragmentToCheckYourPhoneFragment() {
        // Each call builds a new object whose arguments bundle is empty, so no data travels with
        // this move.
        return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_checkYourPhoneFragment);
    }
}
