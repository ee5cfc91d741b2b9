/*
 * Supplies the one navigation action from the products screen to product details, as new
 * NavDirections holding only an action id.
 */
package com.lorravel.wekaltmansoura.ui.main.products;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class ProductsFragmentDirections {
    private ProductsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionProductsFragmentToProductDetailsFragment() {
        return new ActionOnlyNavDirections(R.id.action_productsFragment_to_productDetailsFragment);
    }
}
