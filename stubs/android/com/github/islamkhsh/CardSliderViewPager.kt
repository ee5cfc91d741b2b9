// Stand-in for com.github.islamkhsh:CardSlider's CardSliderViewPager (served only by JitPack,
// which is not reachable): a ViewPager2 over a CardSliderAdapter, one item per page. Its
// CardSliderIndicator is named by app:cardSlider_indicator (stubs/res) and shows the page count
// and the current page.
package com.github.islamkhsh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Wraps a full-size ViewPager2 and keeps the indicator named by the cardSlider_indicator attribute
 * in step: page changes, adapter swaps and item inserts or removals redraw its dots; the indicator
 * is found on attach.
 */
class CardSliderViewPager(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val viewPager = ViewPager2(context)
    private val indicatorId: Int
    private var indicator: CardSliderIndicator? = null

    private val pageCountObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateIndicator()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateIndicator()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateIndicator()
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = updateIndicator()
        })
        val indicatorAttr = context.resources.getIdentifier("cardSlider_indicator", "attr", context.packageName)
        val values = context.obtainStyledAttributes(attrs, intArrayOf(indicatorAttr))
        indicatorId = values.getResourceId(0, View.NO_ID)
        values.recycle()
    }

    var adapter: CardSliderAdapter<*>?
        get() = viewPager.adapter as CardSliderAdapter<*>?
        set(value) {
            viewPager.adapter?.unregisterAdapterDataObserver(pageCountObserver)
            viewPager.adapter = value
            value?.registerAdapterDataObserver(pageCountObserver)
            updateIndicator()
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        indicator = rootView.findViewById(indicatorId)
        updateIndicator()
    }

    private fun updateIndicator() {
        indicator?.show(adapter?.itemCount ?: 0, viewPager.currentItem)
    }
}
