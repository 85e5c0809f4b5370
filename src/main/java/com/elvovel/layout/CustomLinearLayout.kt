/*
 * Gives a LinearLayoutCompat a shaped GradientDrawable background from custom XML attributes:
 * shape, corner radii, stroke, a three-stop gradient, a disabled color and an optional press
 * ripple. The constructor copies all attributes into fields. Only when a shape type is given does
 * it convert the inflated background into the mutable backgroundDrawable and call
 * updateBackground. That method applies the shape, stroke and radii and installs the drawable,
 * wrapped in a ripple when configured. The shape type is set only in the constructor, and the
 * radii, stroke and ripple color are vals, so a later updateBackground call reapplies the same
 * geometry.
 */
package com.elvovel.layout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import styleable.ImageViewAttrs
import types.GradientOrientation
import types.ShapeType

/**
 * Takes a non-null AttributeSet, so it is built through XML inflation or with explicit attributes.
 */
class CustomLinearLayout(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {

    private var backgroundDrawable: GradientDrawable? = null
    private var shapeType: ShapeType = ShapeType.Rectangle
    /**
     * Radii, stroke width and stroke color are assigned only in init and cannot change afterwards.
     */
    private val cornerRadius: Float
    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float
    private val strokeColor: Int
    private val strokeWidth: Float
    /**
     * Becomes the disabled-state entry of every ColorStateList this class builds.
     */
    private var disabledColor: Int = Color.GRAY
    private var gradientOrientation: GradientOrientation = GradientOrientation.TOP_BOTTOM
    /**
     * White means "not set": a white start color skips the gradient, and a white center or end
     * color falls back to the start color.
     */
    private var startColor: Int = Color.WHITE
    private var centerColor: Int = Color.WHITE
    private var endColor: Int = Color.WHITE
    private val rippleColor: Int

    init {
        // Numbers are indices into the layout's styleable attribute array
        val a = context.obtainStyledAttributes(attrs, ImageViewAttrs.LINEAR_ATTRS, 0, 0)
        cornerRadius = a.getDimension(3, 0f)
        topLeftRadius = a.getDimension(12, 0f)
        topRightRadius = a.getDimension(13, 0f)
        bottomLeftRadius = a.getDimension(1, 0f)
        bottomRightRadius = a.getDimension(2, 0f)
        // -1 means the shape type attribute is absent, in which case the background is left alone.
        val shapeTypeValue = a.getInt(0, -1)
        strokeColor = a.getColor(10, Color.TRANSPARENT)
        strokeWidth = a.getDimension(11, 0f)
        disabledColor = a.getColor(4, Color.GRAY)
        // Used directly as an index into GradientOrientation.values(), so the stored int must be a
        // valid ordinal.
        gradientOrientation = GradientOrientation.values()[a.getInt(7, 0)]
        startColor = a.getColor(8, Color.WHITE)
        centerColor = a.getColor(6, Color.WHITE)
        endColor = a.getColor(5, Color.WHITE)
        rippleColor = a.getColor(9, Color.TRANSPARENT)
        // Every attribute has already been copied into a field, since the array cannot be read
        // after recycling.
        a.recycle()

        if (shapeTypeValue != -1) {
            shapeType = ShapeType.values()[shapeTypeValue]
            when {
                background is GradientDrawable -> {
                    // mutate() keeps these edits from reaching other views that share the same
                    // inflated drawable resource.
                    backgroundDrawable = (background as GradientDrawable).mutate() as GradientDrawable
                    // Keeps the inflated enabled-state color, falling back to gray, and then adds
                    // disabledColor for the disabled state.
                    val solidColor = backgroundDrawable?.color?.getColorForState(intArrayOf(android.R.attr.state_enabled), Color.GRAY)
                        ?: Color.GRAY
                    backgroundDrawable?.setColor(createColorStateList(solidColor))
                    updateBackground()
                }
                background is ColorDrawable -> {
                    // Rebuilds a flat color as a GradientDrawable so the shape and stroke can
                    // apply.
                    val colorDrawable = background as ColorDrawable
                    backgroundDrawable = GradientDrawable().apply {
                        setColor(createColorStateList(colorDrawable.color))
                    }
                    updateBackground()
                }
                else -> {
                    // Any other background is replaced; the new drawable gets colors only when a
                    // start color is set.
                    backgroundDrawable = GradientDrawable()
                    if (startColor != Color.WHITE) {
                        backgroundDrawable?.setColor(createColorStateList(null))
                        // Example: a green start with white center and end gives the stops green,
                        // green, green, a flat fill.
                        val colors = intArrayOf(
                            startColor,
                            if (centerColor != Color.WHITE) centerColor else startColor,
                            if (endColor != Color.WHITE) endColor else startColor
                        )
                        // Assigning colors and then orientation turns the solid base into a
                        // gradient running in the configured direction.
                        backgroundDrawable?.colors = colors
                        backgroundDrawable?.orientation = getDrawableOrientation()
                    }
                    updateBackground()
                }
            }
        }
    }

    /**
     * One-to-one mapping from the attribute enum to the platform orientation of the same name.
     */
    private fun getDrawableOrientation(): GradientDrawable.Orientation {
        return when (gradientOrientation) {
            GradientOrientation.TOP_BOTTOM -> GradientDrawable.Orientation.TOP_BOTTOM
            GradientOrientation.BL_TR -> GradientDrawable.Orientation.BL_TR
            GradientOrientation.BOTTOM_TOP -> GradientDrawable.Orientation.BOTTOM_TOP
            GradientOrientation.BR_TL -> GradientDrawable.Orientation.BR_TL
            GradientOrientation.LEFT_RIGHT -> GradientDrawable.Orientation.LEFT_RIGHT
            GradientOrientation.RIGHT_LEFT -> GradientDrawable.Orientation.RIGHT_LEFT
            GradientOrientation.TL_BR -> GradientDrawable.Orientation.TL_BR
            GradientOrientation.TR_BL -> GradientDrawable.Orientation.TR_BL
        }
    }

    /**
     * Styles backgroundDrawable from the fields and makes it this view's background; while the
     * drawable is null, the background is cleared, or becomes a content-less ripple when
     * rippleColor is set.
     */
    fun updateBackground() {
        val drawable = backgroundDrawable
        when (shapeType) {
            ShapeType.Rectangle -> {
                drawable?.shape = GradientDrawable.RECTANGLE
                // Truncates the width to whole pixels, so 1.5f draws a 1 px stroke.
                drawable?.setStroke(strokeWidth.toInt(), strokeColor)
                // A positive uniform radius takes precedence; if it and all corners are zero, the
                // drawable keeps its existing radii.
                if (cornerRadius > 0f) {
                    drawable?.cornerRadius = cornerRadius
                } else if (drawable != null && (topLeftRadius > 0f || topRightRadius > 0f || bottomRightRadius > 0f || bottomLeftRadius > 0f)) {
                    // The pairs run top-left, top-right, bottom-right, bottom-left; a
                    // bottomRightRadius of 4 alone gives [0, 0, 0, 0, 4, 4, 0, 0].
                    drawable.cornerRadii = floatArrayOf(
                        topLeftRadius, topLeftRadius,
                        topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius,
                        bottomLeftRadius, bottomLeftRadius
                    )
                }
            }
            // Same radius handling as Rectangle, leaving any existing stroke untouched.
            ShapeType.RectangleWithoutStroke -> {
                drawable?.shape = GradientDrawable.RECTANGLE
                if (cornerRadius > 0f) {
                    drawable?.cornerRadius = cornerRadius
                } else if (drawable != null && (topLeftRadius > 0f || topRightRadius > 0f || bottomRightRadius > 0f || bottomLeftRadius > 0f)) {
                    drawable.cornerRadii = floatArrayOf(
                        topLeftRadius, topLeftRadius,
                        topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius,
                        bottomLeftRadius, bottomLeftRadius
                    )
                }
            }
            ShapeType.Oval -> {
                drawable?.shape = GradientDrawable.OVAL
            }
            ShapeType.OvalWithStroke -> {
                drawable?.shape = GradientDrawable.OVAL
                drawable?.setStroke(strokeWidth.toInt(), strokeColor)
            }
            else -> {}
        }
        // The ripple color applies only while pressed, over the shaped drawable as content.
        if (rippleColor != Color.TRANSPARENT) {
            val rippleDrawable = RippleDrawable(
                ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed)), intArrayOf(rippleColor)),
                drawable, null
            )
            this.background = rippleDrawable
            rippleDrawable.invalidateSelf()
        } else {
            this.background = drawable
        }
        drawable?.invalidateSelf()
    }

    /**
     * Pairs solidColor for enabled with disabledColor for disabled; null yields only the disabled
     * entry, as a base for a gradient fill.
     */
    fun createColorStateList(solidColor: Int?): ColorStateList {
        val states = if (solidColor == null) {
            arrayOf(intArrayOf(-android.R.attr.state_enabled))
        } else {
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
        }
        val colors = if (solidColor == null) {
            intArrayOf(disabledColor)
        } else {
            intArrayOf(solidColor, disabledColor)
        }
        return ColorStateList(states, colors)
    }
}
