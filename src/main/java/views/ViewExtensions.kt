package views

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.lifecycle.AutoClearedValue
import app.ui.lifecycle.ViewUtils
import app.ui.lifecycle.autoCleared

/** A list adapter held by the fragment while its view lives (app.ui.lifecycle.autoCleared). */
fun <T : Any> Fragment.adapter(): AutoClearedValue<T> = autoCleared()

/** A click listener that ignores repeated taps (ViewUtils.setSafeOnClickListener). */
fun rxClick(view: View, action: () -> Unit) = ViewUtils.setSafeOnClickListener(view, action)
