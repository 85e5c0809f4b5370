package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

/** The value the screen above left for this one (savedStateHandle of the current entry, key "result"). */
fun <T> Fragment.getNavigationResult(key: String = "result"): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
