/*
 * Declares small interfaces for text field end icons and for the date picker header toggle, each
 * naming just the members a click listener calls.
 */
package app.textinput

import android.widget.EditText

// Cast targets of app.obrinex.support.ClickListener kinds 1-4 (R8 merged Material's end-icon and
// date-picker click listeners into it). Material's own classes are package-private, so these
// interfaces stand for them; nothing in the app builds a ClickListener of these kinds.

/** A text field's clear-text end icon. */
interface ClearableInput {
    /**
     * This property is nullable, so callers must handle a field that has no EditText.
     */
    val editText: EditText?
    fun updateClearButton()
}

/** An end icon with one action. */
interface InputActions {
    fun onInputAction()
}

/** A password field's show/hide end icon. */
interface PasswordInput {
    /**
     * This property is also nullable.
     */
    val editText: EditText?
    fun updateToggleIcon()
}

/** The date picker's header toggle (Material's minified `o()`: switch between calendar and text input). */
interface PickerHeaderToggle {
    fun o()
}
