/*
 * Feeds fragments to a ViewPager from three parallel lists that addFragment fills together, so
 * index i in each list describes the same page. Only the visible fragment is resumed. getPageTitle
 * returns null, so tab labels come from the views that getTabView inflates.
 */
package com.lorravel.wekaltmansoura.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorravel.wekaltmansoura.R

import java.util.ArrayList

class ViewPagerAdapter(fm: FragmentManager, private val context: Context) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * These lists must stay the same length, and the only place that adds to them is addFragment.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()
    private val mFragmentIconList = ArrayList<Int>()
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }


    fun addFragment(fragment: Fragment, title: String, icon: Int) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
        mFragmentIconList.add(icon)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    fun getTabView(position: Int): View? {
        // Custom tab layout `res/layout/layout_tab_item.xml` with a title TextView and an icon ImageView
        val v =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_tab_item, null)
        val tv = v.findViewById<View>(R.id.tab_title) as TextView
        val iv = v.findViewById<View>(R.id.tab_icon) as ImageView
        tv.text = mFragmentTitleList[position]
        if (mFragmentIconList[position] > -1)
            iv.setImageResource(mFragmentIconList[position])
        return v
    }
}
