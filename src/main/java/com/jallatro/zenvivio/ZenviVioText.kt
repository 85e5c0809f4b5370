package com.jallatro.zenvivio

/** equals ignoring case, under the short name ZenviVioFragment compares the payment flags with. */
internal fun String.i(other: String) = equals(other, ignoreCase = true)
