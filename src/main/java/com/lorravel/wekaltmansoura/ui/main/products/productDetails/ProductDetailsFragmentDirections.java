/*
 * Provides the single navigation action from product details to the add-to-favourite dialog, as
 * NavDirections with an action id and no arguments passed along.
 */
package com.lorravel.wekaltmansoura.ui.main.products.productDetails;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class ProductDetailsFragmentDirections {
    private ProductDetailsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionProductDetailsFragmentToAddToFavouriteDialogFragment() {
        return new ActionOnlyNavDirections(R.id.action_productDetailsFragment_to_addToFavouriteDialogFragment);
    }
}
