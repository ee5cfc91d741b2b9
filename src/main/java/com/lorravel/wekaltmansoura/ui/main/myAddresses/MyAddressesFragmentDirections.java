/*
 * Supplies the two navigation actions from the my-addresses screen, one to the opreations bottom
 * sheet and one to the add-address screen. Both carry only an action id.
 */
package com.lorravel.wekaltmansoura.ui.main.myAddresses;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorravel.wekaltmansoura.R;

public class MyAddressesFragmentDirections {
    private MyAddressesFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMyAddressesFragmentToOpreationsBottomSheetFragment() {
        // No address value is passed, so the sheet receives no data through this action.
        return new ActionOnlyNavDirections(R.id.action_myAddressesFragment_to_opreationsBottomSheetFragment);
    }

    @NonNull
    public static NavDirections actionMyAddressesFragmentToAddAddressFragment() {
        return new ActionOnlyNavDirections(R.id.action_myAddressesFragment_to_addAddressFragment);
    }
}
