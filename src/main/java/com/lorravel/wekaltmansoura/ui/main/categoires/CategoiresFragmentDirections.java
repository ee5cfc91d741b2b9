/*
 * Provides the one navigation action from the categories screen to the products screen, as
 * NavDirections with an action id and no arguments.
 */
package com.lorravel.wekaltmansoura.ui.main.categoires;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class CategoiresFragmentDirections {
    private CategoiresFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionCategoiresFragmentToProductsFragment() {
        return new ActionOnlyNavDirections(R.id.action_categoiresFragment_to_productsFragment);
    }
}
