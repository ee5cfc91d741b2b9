/*
 * Gathers the five navigation actions out of the home screen: to categories, products, product
 * details, products from an offer, and trade marks. Each call returns new NavDirections with an
 * empty argument set.
 */
package com.lorravel.wekaltmansoura.ui.main.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class HomeFragmentDirections {
    private HomeFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionHomeFragmentToCategoiresFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_categoiresFragment);
    }

    @NonNull
    public static NavDirections actionHomeFragmentToProductsFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_productsFragment);
    }

    @NonNull
    public static NavDirections actionHomeFragmentToProductDetailsFragment() {
        // No product value goes with this action, so the details screen receives nothing through
        // this path.
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_productDetailsFragment);
    }

    @NonNull
    public static NavDirections actionHomeFragmentToProductsFromOfferFragment() {
        // Like its siblings, this only works while home is the current destination; otherwise
        // NavController.navigate throws IllegalArgumentException.
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_productsFromOfferFragment);
    }

    @NonNull
    public static NavDirections actionHomeFragmentToTradeMarksFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_tradeMarksFragment);
    }
}
