/*
 * Provides the one navigation action from the offers screen to the products-from-offer screen, as
 * argument-free NavDirections.
 */
package com.lorravel.wekaltmansoura.ui.main.offers;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class OffersFragmentDirections {
    private OffersFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionOffersFragmentToProductsFromOfferFragment() {
        return new ActionOnlyNavDirections(R.id.action_offersFragment_to_productsFromOfferFragment);
    }
}
