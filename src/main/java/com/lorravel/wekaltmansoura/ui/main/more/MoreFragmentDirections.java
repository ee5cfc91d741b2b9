/*
 * Holds the nine navigation actions reached from the more screen, covering profile editing,
 * password and language changes, points, contact, refunds, static pages, common questions and
 * favourites. Every method returns a new NavDirections with just its action id and an empty
 * argument bundle. A NavController resolves that id against the current destination, so these
 * actions apply only while the more screen is shown.
 */
package com.lorravel.wekaltmansoura.ui.main.more;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class MoreFragmentDirections {
    /**
     * The private constructor stops instantiation, so the class serves only as a holder of static
     * factories.
     */
    private MoreFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMoreFragmentToEditProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_moreFragment_to_editProfileFragment);
    }

    @NonNull
    public static NavDirections actionMoreFragmentToChangePasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_moreFragment_to_changePasswordFragment);
    }

    @NonNull
    public static NavDirections actionMoreFragmentToChangeLanguageFragment() {
        return new ActionOnlyNavDirections(R.id.action_moreFragment_to_changeLanguageFragment);
    }

    @NonNull
    public static NavDirections actionMoreFragmentToMyPointsFragment() {
        return new ActionOnlyNavDirections(R.id.action_moreFragment_to_myPointsFragment);
    }

    @NonNull
    public static NavDirections actionMoreFragmentToContactUsFragment() {
        return new ActionOnlyNavDirections(R.id.action_moreFragment_to_contactUsFragment);
    }

    @NonNull
    public static NavDirections actionMoreFragmentToRefundFragment() {
        return new ActionOnlyNavDirections(R.id.action_moreFragment_to_refundFragment);
    }

    @NonNull
    public static NavDirections actionMoreFragmentToStaticPagesFragment() {
        // No argument goes with this action, so it does not tell the target which page to show.
        return new ActionOnlyNavDirections(R.id.action_moreFragment_to_staticPagesFragment);
    }

    @NonNull
    public static NavDirections actionMoreFragmentToCommonQuestionsFragment() {
        return new ActionOnlyNavDirections(R.id.action_moreFragment_to_commonQuestionsFragment);
    }

    @NonNull
    public static NavDirections actionMoreFragmentToFavouriteFragment() {
        // If the current destination lacks this action, NavController.navigate throws
        // IllegalArgumentException.
        return new ActionOnlyNavDirections(R.id.action_moreFragment_to_favouriteFragment);
    }
}
