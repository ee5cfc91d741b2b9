/*
 * Gives the order details screen its single navigation action, to the order invoice screen,
 * carrying only the action id with an empty argument bundle.
 */
package com.lorravel.wekaltmansoura.ui.main.orders.orderDetails;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class OrderDetailsFragmentDirections {
    private OrderDetailsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionOrderDetailsFragmentToOrderInvoiceFragment() {
        return new ActionOnlyNavDirections(R.id.action_orderDetailsFragment_to_orderInvoiceFragment);
    }
}
