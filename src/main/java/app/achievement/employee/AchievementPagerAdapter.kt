/*
 * Serves a fixed list of page fragments to a ViewPager2 adapter; the page count is the size of the
 * list.
 */
package app.achievement.employee

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AchievementPagerAdapter(private val fragmentList: List<*>, fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Each item must be a Fragment, or this cast throws.
        return fragmentList[position] as Fragment
    }
}
