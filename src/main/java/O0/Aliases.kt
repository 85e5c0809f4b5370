package O0

/** androidx.viewpager2's FragmentStateAdapter, under the short name the pager adapters extend. */
typealias f_2 = androidx.viewpager2.adapter.FragmentStateAdapter
