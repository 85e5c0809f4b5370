/*
 * Reads a corner-radius dimension from the view's XML attributes and, when it is positive, rounds
 * the image's outline to that radius and clips the drawing to it.
 */
package com.elvovel.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import outline.RoundedOutlineProvider
import styleable.ImageViewAttrs

class CustomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : AppCompatImageView(context, attrs) {

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, ImageViewAttrs.attributes, 0, 0)
        // Index 0 holds the corner radius of the rounded outline.
        val cornerRadius = typedArray.getDimension(0, 0f)
        if (cornerRadius > 0f) {
            outlineProvider = RoundedOutlineProvider(cornerRadius)
            clipToOutline = true
        }
        // The array is recycled once the radius has been read, so it must not be used after this
        // line.
        typedArray.recycle()
    }
}
