package com.jallatro.designsystem

import android.content.Context
import android.util.AttributeSet
import com.elvovel.textview.TextViewBold

/** The design system's bold text view. */
open class CustomBoldTv(context: Context, attrs: AttributeSet) : TextViewBold(context, attrs)
