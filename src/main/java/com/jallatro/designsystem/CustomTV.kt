package com.jallatro.designsystem

import android.content.Context
import android.util.AttributeSet
import com.elvovel.textview.TextViewRegular

/** The design system's regular text view: a shaped TextViewRegular. */
open class CustomTV(context: Context, attrs: AttributeSet) : TextViewRegular(context, attrs)
