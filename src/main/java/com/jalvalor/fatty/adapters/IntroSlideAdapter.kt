/*
 * Feeds a ViewPager2 a fixed number of intro slide pages, with the count set at construction, and
 * builds each page's fragment from its position index.
 */
package com.jalvalor.fatty.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalvalor.fatty.views.fragments.introslide.IntroSlideFragment

class IntroSlideAdapter(activity: AppCompatActivity, private val itemsCount: Int) : FragmentStateAdapter(activity){
    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        return IntroSlideFragment.newInstance(position)
    }
}
