package com.lorravel.wekaltmansoura.ui.auth.intro

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The list position of each fragment is its page position. createFragment builds a new page of the
 * stored fragment's class, as the pager may ask again for a page it has removed.
 */
class IntroPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val arrayList = ArrayList<Fragment>()
    fun getItem(position: Int): Fragment {
        return arrayList[position]
    }

    fun addFragment(fragment: Fragment) {
        arrayList.add(fragment)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun createFragment(position: Int): Fragment {
        return arrayList[position].javaClass.newInstance()
    }

}
