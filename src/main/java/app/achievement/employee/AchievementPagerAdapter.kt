package app.achievement.employee

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import n0.o
import O0.f_2

class AchievementPagerAdapter(private val fragmentList: List<*>, fragmentManager: FragmentManager, lifecycle: o): f_2(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        // The page count always equals the list size, so valid positions are 0 to size minus 1.
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Every element must be a Fragment, or this throws ClassCastException for that position.
        return fragmentList[position] as Fragment
    }
}
