package app.leavesummary.state

import O0.f_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import n0.o

class LeaveTabsAdapter(
    val fragmentList: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: o
) : f_2(fragmentManager, lifecycle) {

    /**
     * Item count equals the list size; c(position) throws for positions outside that range.
     */
    override fun getItemCount(): Int = fragmentList.size
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
