/*
 * A regular-face text view whose typeface is replaced at construction by the platform's medium
 * sans-serif in bold.
 */
package com.jallatro.designsystem

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.elvovel.textview.TextViewRegular

/** The design system's semi-bold text view (medium face, bold style). */
open class CustomSemiBoldTV(context: Context, attrs: AttributeSet) : TextViewRegular(context, attrs) {
    init {
        typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
    }
}
