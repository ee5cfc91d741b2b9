// Stand-in for com.github.islamkhsh:CardSlider's CardSliderAdapter (served only by JitPack, which
// is not reachable): a RecyclerView adapter that binds through bindVH, used both in plain lists
// and as the pages of a CardSliderViewPager.
package com.github.islamkhsh

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

abstract class CardSliderAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun bindVH(holder: VH, position: Int)

    final override fun onBindViewHolder(holder: VH, position: Int) {
        bindVH(holder, position)
    }

    /** Inside a CardSliderViewPager each item is a page, and ViewPager2 takes only pages that fill it. */
    override fun onViewAttachedToWindow(holder: VH) {
        if (holder.itemView.parent?.parent is ViewPager2) {
            holder.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            holder.itemView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
