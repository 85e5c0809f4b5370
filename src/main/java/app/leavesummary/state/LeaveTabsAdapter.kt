/*
 * Serves a fixed list of fragments to a ViewPager2, with one page for each list entry.
 */
package app.leavesummary.state

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class LeaveTabsAdapter(
    val fragmentList: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragmentList.size
    /**
     * Returns the prebuilt fragment at that index instead of constructing a new one; position runs
     * from 0 to fragmentList.size minus 1.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
