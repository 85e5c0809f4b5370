package app.util2

import androidx.navigation.NavController

/**
 * The minified name of NavController.popBackStack() the screens' back actions call as
 * `AppUtils.findNavController(fragment).o()` (import app.util2.o).
 */
fun NavController.o(): Boolean = popBackStack()
