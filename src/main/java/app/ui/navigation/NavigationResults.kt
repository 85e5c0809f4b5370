package app.ui.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController

/**
 * The result the batch selection hands back to this screen (its back stack entry's saved state
 * "batchSelection", set by app.ui.base2.BatchSelectionAction), as LiveData; null without an entry.
 */
fun <T> Fragment.observeBarcodeArguments(): LiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>("batchSelection")
