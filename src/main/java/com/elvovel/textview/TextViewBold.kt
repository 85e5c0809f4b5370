/*
 * Sets the typeface in init, which runs after TextViewRegular's constructor, so any typeface set
 * there or from XML is replaced.
 */
package com.elvovel.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/** TextViewRegular in the bold sans-serif face. */
open class TextViewBold(context: Context, attrs: AttributeSet) : TextViewRegular(context, attrs) {
    init {
        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    }
}
