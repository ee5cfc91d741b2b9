/*
 * Gives the trade-marks screen its one navigation action, to the products-from-offer screen, as
 * NavDirections holding just the action id and an empty argument set.
 */
package com.lorravel.wekaltmansoura.ui.main.brands;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class TradeMarksFragmentDirections {
    private TradeMarksFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionTradeMarksFragmentToProductsFromOfferFragment() {
        return new ActionOnlyNavDirections(R.id.action_tradeMarksFragment_to_productsFromOfferFragment);
    }
}
