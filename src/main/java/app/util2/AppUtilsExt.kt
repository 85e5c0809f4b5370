/*
 * Thin extension wrappers that forward to AppUtils and FontUtils, adding no logic of their own.
 */
package app.util2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.scheduling.FontUtils

/** The AppUtils / FontUtils helpers under the top-level names screens import from app.util2. */

fun Fragment.findNavController(): NavController = AppUtils.findNavController(this)

/**
 * The chosen time reaches callback as a String.
 */
fun FragmentActivity.showTimePicker(callback: (String) -> Unit) = AppUtils.showTimePicker(this, callback)

/**
 * Both limits default to off, so a plain call allows any date; callback receives the picked date
 * as a String.
 */
fun FragmentActivity.showDatePickerDialog(disablePast: Boolean = false, disableFuture: Boolean = false, callback: (String) -> Unit) =
    AppUtils.showDatePickerDialog(this, disablePast, disableFuture, callback, 0)

/** Other names screens use for showDatePickerDialog. */
fun FragmentActivity.showDatePicker(disablePast: Boolean = false, disableFuture: Boolean = false, callback: (String) -> Unit) =
    AppUtils.showDatePickerDialog(this, disablePast, disableFuture, callback, 0)

/**
 * showDatePicker and openDatePicker make the same call as showDatePickerDialog, with the same
 * defaults.
 */
fun FragmentActivity.openDatePicker(disablePast: Boolean = false, disableFuture: Boolean = false, callback: (String) -> Unit) =
    AppUtils.showDatePickerDialog(this, disablePast, disableFuture, callback, 0)

/**
 * Each number and string helper returns FontUtils' result unchanged.
 */
fun Int.formatWithSeparators(): String = FontUtils.formatWithSeparators(this)

fun Int.formatCompactNumber(): String = FontUtils.formatCompactNumber(this)

fun String.stripBrackets(): String = FontUtils.stripBrackets(this)

fun String.base64Encode(): String = FontUtils.base64Encode(this)

fun String.base64Decode(): String = FontUtils.base64Decode(this)

/**
 * Gives the same Base64 text as base64Encode, not percent-encoding.
 */
fun encodeForUrl(value: String): String = FontUtils.base64Encode(value)

/** The number in Bengali digits (U+09E6..U+09EF), e.g. 12 -> "১২". */
fun Int.toBengaliNumber(): String = toString().map { if (it in '0'..'9') '\u09E6' + (it - '0') else it }.joinToString("")

/** An amount as shown in the app (FontUtils.formatAmount: digit grouping, at most two decimals). */
fun Double.toAmountText(): String = FontUtils.formatAmount(this)
