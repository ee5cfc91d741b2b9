/*
 * Lists the five navigation actions that leave the checkout screen: choosing a branch, order
 * success, my addresses, paying with points, and choosing a delivery time. Each factory returns a
 * new NavDirections with only an action id, so none of them passes data to its target.
 */
package com.lorravel.wekaltmansoura.ui.main.cart.checkout;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class CheckoutFragmentDirections {
    /**
     * The private constructor prevents instances, so callers only use the static methods.
     */
    private CheckoutFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionCheckoutFragmentToChooseBranchFragment() {
        return new ActionOnlyNavDirections(R.id.action_checkoutFragment_to_chooseBranchFragment);
    }

    @NonNull
    public static NavDirections actionCheckoutFragmentToOrderSuccessFragment() {
        return new ActionOnlyNavDirections(R.id.action_checkoutFragment_to_orderSuccessFragment);
    }

    @NonNull
    public static NavDirections actionCheckoutFragmentToMyAddressesFragment() {
        return new ActionOnlyNavDirections(R.id.action_checkoutFragment_to_myAddressesFragment);
    }

    @NonNull
    public static NavDirections actionCheckoutFragmentToPaymentUsingPointsDialogFragment() {
        // NavController.navigate looks this id up from the current destination, so calling it
        // while checkout is not shown fails with IllegalArgumentException.
        return new ActionOnlyNavDirections(R.id.action_checkoutFragment_to_paymentUsingPointsDialogFragment);
    }

    @NonNull
    public static NavDirections actionCheckoutFragmentToChooseDeliveryTimeFragment() {
        return new ActionOnlyNavDirections(R.id.action_checkoutFragment_to_chooseDeliveryTimeFragment);
    }
}
