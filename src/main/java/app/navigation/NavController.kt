package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of this fragment's host (the doctor list's back). */
fun Fragment.navController(): NavController = NavHostFragment.findNavController(this)
