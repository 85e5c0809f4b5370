package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of [fragment]'s host (NavHostFragment.findNavController). */
fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
