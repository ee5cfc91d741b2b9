/*
 * Collects the three navigation actions that start at the cart screen: to coupons, to checkout,
 * and to the delete-all-products screen. Each factory returns a new argument-free NavDirections
 * for a NavController to follow.
 */
package com.lorravel.wekaltmansoura.ui.main.cart;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class CartFragmentDirections {
    private CartFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionCartFragmentToCopounsFragment() {
        return new ActionOnlyNavDirections(R.id.action_cartFragment_to_copounsFragment);
    }

    @NonNull
    public static NavDirections actionCartFragmentToCheckoutFragment() {
        return new ActionOnlyNavDirections(R.id.action_cartFragment_to_checkoutFragment);
    }

    @NonNull
    public static NavDirections actionCartFragmentToDeleteAllProductsCartFragment() {
        // NavController.navigate throws IllegalArgumentException if the current destination cannot
        // reach this action id.
        return new ActionOnlyNavDirections(R.id.action_cartFragment_to_deleteAllProductsCartFragment);
    }
}
