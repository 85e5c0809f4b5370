/*
 * Helpers that views call for clicks, for reading input and for the soft keyboard. Plain click
 * listeners run the action on every click. Safe listeners wrap the action in a
 * DebouncedClickListener built with the shared one-second interval. The extension functions at the
 * end only forward to the object's static methods, so Kotlin and Java callers reach the same code.
 */
package app.ui.lifecycle

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.common.listeners.DebouncedClickListener

/**
 * Small view helpers shared by the screens: click listeners, the text of an input, the soft
 * keyboard. Each has a static form (ViewUtils.x(view, ...)) and an extension form (view.x(...)).
 */
object ViewUtils {
    /** Clicks on a safe listener that follow the last handled one within this time are dropped. */
    const val SAFE_CLICK_INTERVAL_MS: Long = 1000L

    /**
     * Time (SystemClock.elapsedRealtime) at which the last safe click finished; shared by every
     * safe listener, so one window covers all views. Starts one interval back: no click yet.
     */
    @JvmField
    var lastClickTime: Long = -SAFE_CLICK_INTERVAL_MS

    /** Runs [action] on every click of [view]. */
    @JvmStatic
    fun onClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }

    /** [onClick] for actions that return a value (the value is ignored). */
    @JvmStatic
    @JvmName("onClickAny")
    fun onClick(view: View, action: () -> Any?) {
        // Both overloads take a Function0 parameter on the JVM, which is why this one carries its
        // own JvmName.
        view.setOnClickListener { action() }
    }

    /**
     * Runs [action] on a click of [view], ignoring clicks that come within
     * [SAFE_CLICK_INTERVAL_MS] of the last handled safe click (double taps, taps while a screen
     * closes).
     */
    @JvmStatic
    fun setSafeOnClickListener(view: View, action: () -> Unit) {
        // Each call creates a new DebouncedClickListener with the shared interval, and it replaces
        // any earlier listener on the view. The action runs only for clicks that listener lets
        // through.
        view.setOnClickListener(DebouncedClickListener(SAFE_CLICK_INTERVAL_MS, action))
    }

    /** [setSafeOnClickListener] for actions that return a value (the value is ignored). */
    @JvmStatic
    @JvmName("setSafeOnClickListenerAny")
    fun setSafeOnClickListener(view: View, action: () -> Any?) {
        // The wrapping lambda discards the action's result so that it fits the Unit-returning
        // listener.
        view.setOnClickListener(DebouncedClickListener(SAFE_CLICK_INTERVAL_MS) { action() })
    }

    /** The text of [editText] (a text input or a dropdown), trimmed. */
    @JvmStatic
    fun textOf(editText: EditText): String = editText.text.toString().trim()

    /** Hides the soft keyboard shown for [view]'s window. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        // The nullable cast and the ?. turn a missing service into no action. Flag 0 adds no
        // conditions to the hide.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses [view] and shows the soft keyboard for it. */
    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus comes first so that the input method has a focused view to attach to.
        // SHOW_IMPLICIT marks the request as one the user did not make directly.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** [ViewUtils.onClick] as an extension: `view onClick { ... }`. */
infix fun View.onClick(action: () -> Unit) = ViewUtils.onClick(this, action)

/**
 * This has the same JVM signature clash as the object's overloads, so it also gets a distinct
 * JvmName.
 */
@JvmName("onClickAny")
infix fun View.onClick(action: () -> Any?) = ViewUtils.onClick(this, action)

/** [ViewUtils.setSafeOnClickListener] as an extension. */
fun View.setSafeOnClickListener(action: () -> Unit) = ViewUtils.setSafeOnClickListener(this, action)

/**
 * The JvmName keeps this forwarder apart from the Unit variant above on the JVM.
 */
@JvmName("setSafeOnClickListenerAny")
fun View.setSafeOnClickListener(action: () -> Any?) = ViewUtils.setSafeOnClickListener(this, action)

/** [ViewUtils.textOf] as an extension. */
fun EditText.textOf(): String = ViewUtils.textOf(this)

/** [ViewUtils.hideKeyboard] as an extension. */
fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)

/** [ViewUtils.showKeyboard] as an extension. */
fun View.showKeyboard() = ViewUtils.showKeyboard(this)
