// Stand-in for com.github.florent37:shapeofview's RoundRectView (served only by JitPack, which is
// not reachable): a FrameLayout whose content is clipped to a rectangle with rounded corners.
package com.github.florent37.shapeofview.shapes

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

class RoundRectView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        val radius = RADIUS_DP * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }

    private companion object {
        const val RADIUS_DP = 8f
    }
}
