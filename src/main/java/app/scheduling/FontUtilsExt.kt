/*
 * Forwards each top-level and extension helper unchanged to FontUtils or AppUtils, so every pair
 * with the same purpose gives the same result.
 */
package app.scheduling

import android.content.Context
import android.text.SpannableString
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.util2.AppUtils

/** The FontUtils / AppUtils helpers under the top-level names screens import from app.scheduling. */

fun String.base64Encode(): String = FontUtils.base64Encode(this)

/**
 * Without this JVM name, this function and the extension above would both compile to a static
 * base64Encode(String) method and clash.
 */
@JvmName("base64EncodeValue")
fun base64Encode(value: String): String = FontUtils.base64Encode(value)

fun String.base64Decode(): String = FontUtils.base64Decode(this)

/**
 * Renamed on the JVM to avoid the same clash with the base64Decode extension.
 */
@JvmName("base64DecodeValue")
fun base64Decode(value: String): String = FontUtils.base64Decode(value)

fun Fragment.findNavController(): NavController = AppUtils.findNavController(this)

fun String.stripBrackets(): String = FontUtils.stripBrackets(this)

fun String.removeBrackets(): String = FontUtils.stripBrackets(this)

fun String.highlightSubstring(context: Context, spannableValue: String, colorId: Int): SpannableString =
    FontUtils.highlightSubstring(this, context, spannableValue, colorId)

fun formatWithSeparators(number: Int): String = FontUtils.formatWithSeparators(number)
