/*
 * Provides the two navigation actions from the orders screen, to order details and to the
 * delete-all-orders dialog, each as new NavDirections with no arguments.
 */
package com.lorravel.wekaltmansoura.ui.main.orders;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class OrdersFragmentDirections {
    private OrdersFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionOrdersFragmentToOrderDetailsFragment() {
        // The selected order is not passed through this action.
        return new ActionOnlyNavDirections(R.id.action_ordersFragment_to_orderDetailsFragment);
    }

    @NonNull
    public static NavDirections actionOrdersFragmentToDeleteAllOrdersDialogFragment() {
        return new ActionOnlyNavDirections(R.id.action_ordersFragment_to_deleteAllOrdersDialogFragment);
    }
}
