/*
 * Serves a fixed, prebuilt fragment list to ViewPager2, where each position returns the instance
 * the list already holds instead of creating a new one.
 */
package com.lorlerix.b098.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingViewPagerAdapter(
    activity: FragmentActivity,
    private val listFragment: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = listFragment.size
    override fun createFragment(position: Int): Fragment = listFragment[position]
}
