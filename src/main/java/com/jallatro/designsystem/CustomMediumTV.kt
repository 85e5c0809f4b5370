package com.jallatro.designsystem

import android.content.Context
import android.util.AttributeSet
import com.elvovel.textview.TextViewMedium

/** The design system's medium-weight text view. */
open class CustomMediumTV(context: Context, attrs: AttributeSet) : TextViewMedium(context, attrs)
