package com.lorravel.wekaltmansoura.utils

import android.app.Activity
import com.lorravel.wekaltmansoura.base.hideKeypad

object Helper {

    /**
     * Hides the soft keyboard of the focused view, as base.hideKeypad does.
     */
    fun hideKeyboard(activity: Activity) = hideKeypad(activity)
}
