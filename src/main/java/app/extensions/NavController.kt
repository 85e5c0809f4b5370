package app.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.util2.AppUtils

/** The fragment's NavController (= AppUtils.navController), as the call plan callbacks import it. */
fun navController(fragment: Fragment): NavController = AppUtils.navController(fragment)
