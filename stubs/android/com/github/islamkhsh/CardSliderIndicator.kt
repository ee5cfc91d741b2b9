// Stand-in for com.github.islamkhsh:CardSlider's CardSliderIndicator (served only by JitPack,
// which is not reachable): a row of dots, one per page of the CardSliderViewPager that names it,
// the current page's dot selected.
package com.github.islamkhsh

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

class CardSliderIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    internal fun show(count: Int, current: Int) {
        while (childCount < count) addView(dot())
        while (childCount > count) removeViewAt(childCount - 1)
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == current
            getChildAt(i).alpha = if (i == current) 1f else 0.3f
        }
    }

    private fun dot(): View {
        val size = (DOT_DP * resources.displayMetrics.density).toInt()
        return View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.DKGRAY)
            }
            layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
        }
    }

    private companion object {
        const val DOT_DP = 8
    }
}
