/*
 * Offers the two navigation actions out of the splash screen, one to the intro screen and one to
 * login. Each returns argument-free NavDirections, and the caller picks which one to hand to a
 * NavController.
 */
package com.lorravel.wekaltmansoura.ui.auth.splash;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class SplashFragmentDirections {
    /**
     * The private constructor leaves the static factories as the only way to use this class.
     */
    private SplashFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSplashFragmentToIntroFragment() {
        return new ActionOnlyNavDirections(R.id.action_splashFragment_to_introFragment);
    }

    @NonNull
    public static NavDirections actionSplashFragmentToLoginFragment() {
        return new ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment);
    }
}
