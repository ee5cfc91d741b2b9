/*
 * Builds the single navigation action from the products-from-offer screen to the product details
 * screen. It carries no arguments, so no product value is passed along with it.
 */
package com.lorravel.wekaltmansoura.ui.main.FilteredProducts;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class ProductsFromOfferFragmentDirections {
    private ProductsFromOfferFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionProductsFromOfferFragmentToProductDetailsFragment() {
        return new ActionOnlyNavDirections(R.id.action_productsFromOfferFragment_to_productDetailsFragment);
    }
}
