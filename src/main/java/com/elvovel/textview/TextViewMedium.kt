/*
 * Picks the medium face by family name in init, overriding whatever typeface TextViewRegular's
 * constructor set.
 */
package com.elvovel.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/** TextViewRegular in the medium-weight sans-serif face. */
open class TextViewMedium(context: Context, attrs: AttributeSet) : TextViewRegular(context, attrs) {
    init {
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
}
