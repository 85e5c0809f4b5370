package extensions

import androidx.fragment.app.Fragment
import app.ui.lifecycle.autoCleared

/** A fragment property cleared with its view (= autoCleared). */
fun <T : Any> Fragment.assign() = autoCleared<T>()
