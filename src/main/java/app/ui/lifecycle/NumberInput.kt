package app.ui.lifecycle

import android.widget.EditText

/** The number typed in [this] field (blank or not a number = 0). */
fun EditText.doubleValue(): Double = text.toString().trim().toDoubleOrNull() ?: 0.0

/** Same as [doubleValue] (the target dialog's amount watcher). */
fun EditText.parseEdittextValueToNumber(): Double = doubleValue()
