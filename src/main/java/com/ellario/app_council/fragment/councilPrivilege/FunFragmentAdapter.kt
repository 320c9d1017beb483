/*
 * Feeds a ViewPager2 from a fixed list of prebuilt FunRecyFragment pages, one page for each list
 * entry.
 */
package com.ellario.app_council.fragment.councilPrivilege

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FunFragmentAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle, val items: List<FunRecyFragment>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the instance held in the list instead of building a new fragment, so position must
     * lie within items.
     */
    override fun createFragment(position: Int): Fragment {
        return items[position]
    }
}
