/*
 * Gives a ConstraintLayout a styled GradientDrawable background built from custom XML attributes:
 * rectangle or oval shape, uniform or per-corner radii, stroke, a three-stop gradient, a
 * disabled-state color and an optional press ripple. The constructor copies every attribute into
 * fields. Only if a shape type is given does it turn the inflated background (gradient, flat color
 * or neither) into the mutable backgroundDrawable and call updateBackground. updateBackground
 * applies the stored shape fields to that drawable and installs it, wrapped in a ripple when one
 * is configured. applyShape lets code swap in a new solid drawable after inflation and reruns the
 * same update.
 */
package com.elvovel.layout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import styleable.ImageViewAttrs
import types.GradientOrientation
import types.ShapeType
import util.ApplicationProvider

/**
 * Takes a non-null AttributeSet, so it is built through XML inflation or with explicit attributes.
 */
class CustomConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * The drawable that updateBackground styles and installs; it stays null when no shape type
     * attribute is set, until applyShape creates one.
     */
    private var backgroundDrawable: GradientDrawable? = null
    private var shapeType: ShapeType = ShapeType.Rectangle
    private var cornerRadius: Float = 0f
    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f
    private var strokeColor: Int = 0
    private var strokeWidth: Float = 0f
    /**
     * Used as the disabled-state color in every ColorStateList built by createColorStateList.
     */
    private var disabledColor: Int = Color.GRAY
    private var gradientOrientation: GradientOrientation = GradientOrientation.TOP_BOTTOM
    /**
     * White means "not set" for all three gradient colors: a white start color skips the gradient,
     * and a white center or end color falls back to the start color.
     */
    private var startColor: Int = Color.WHITE
    private var centerColor: Int = Color.WHITE
    private var endColor: Int = Color.WHITE
    /**
     * Read once at construction and never changed, including by applyShape, so whether the
     * background is wrapped in a ripple is fixed at inflation.
     */
    private val rippleColor: Int

    companion object {
        /**
         * Replaces the layout's drawable with a new solid one that is solidColor when enabled and
         * disabledColor when disabled. It sets cornerRadius to dpToPx of 5 and the per-corner
         * radii to zero, so rectangle shapes always get a uniform 5 dp radius here. Any XML
         * gradient is not reapplied. Example: applyShape(layout, Color.RED, ShapeType.Oval) gives
         * a red oval with no stroke.
         */
        fun applyShape(
            layout: CustomConstraintLayout,
            solidColor: Int,
            shapeType: ShapeType,
            strokeColor: Int = 0,
            strokeWidth: Float = 0f
        ) {
            layout.backgroundDrawable = null
            layout.backgroundDrawable = GradientDrawable().apply {
                setColor(layout.createColorStateList(solidColor))
            }
            layout.shapeType = shapeType
            layout.cornerRadius = ApplicationProvider.dpToPx(layout.context, 5f)
            layout.strokeColor = strokeColor
            layout.strokeWidth = strokeWidth
            layout.topLeftRadius = ApplicationProvider.dpToPx(layout.context, 0f)
            layout.topRightRadius = ApplicationProvider.dpToPx(layout.context, 0f)
            layout.bottomLeftRadius = ApplicationProvider.dpToPx(layout.context, 0f)
            layout.bottomRightRadius = ApplicationProvider.dpToPx(layout.context, 0f)
            // Runs last because it reads every field set above to shape the new drawable.
            layout.updateBackground()
        }
    }

    /** [applyShape] for this layout. */
    fun applyShape(solidColor: Int, shapeType: ShapeType, strokeColor: Int = 0, strokeWidth: Float = 0f) =
        applyShape(this, solidColor, shapeType, strokeColor, strokeWidth)

    init {
        // Numbers are indices into the layout's styleable attribute array
        val a = context.obtainStyledAttributes(attrs, ImageViewAttrs.CONSTRAINT_ATTRS, 0, 0)
        cornerRadius = a.getDimension(3, 0f)
        topLeftRadius = a.getDimension(12, 0f)
        topRightRadius = a.getDimension(13, 0f)
        bottomLeftRadius = a.getDimension(1, 0f)
        bottomRightRadius = a.getDimension(2, 0f)
        // -1 means no shape type was given; this later decides whether the background is touched
        // at all.
        val shapeTypeValue = a.getInt(0, -1)
        strokeColor = a.getColor(10, Color.TRANSPARENT)
        strokeWidth = a.getDimension(11, 0f)
        disabledColor = a.getColor(4, Color.GRAY)
        // The stored int is used directly as an index into GradientOrientation.values(), so it
        // must be a valid ordinal; 0 picks the first value.
        gradientOrientation = GradientOrientation.values()[a.getInt(7, 0)]
        startColor = a.getColor(8, Color.WHITE)
        centerColor = a.getColor(6, Color.WHITE)
        endColor = a.getColor(5, Color.WHITE)
        rippleColor = a.getColor(9, Color.TRANSPARENT)
        // The TypedArray cannot be read after recycling, which is why every attribute is copied
        // into a field first.
        a.recycle()

        // Without a shape type attribute, the inflated background is left exactly as it is and
        // updateBackground is not called.
        if (shapeTypeValue != -1) {
            shapeType = ShapeType.values()[shapeTypeValue]
            when {
                background is GradientDrawable -> {
                    // mutate() gives this view its own drawable state, so the changes below do not
                    // affect other views inflated from the same drawable resource.
                    backgroundDrawable = (background as GradientDrawable).mutate() as GradientDrawable
                    // Keeps the XML drawable's enabled-state color, or gray when it has no color
                    // list. It is then set again with disabledColor added for the disabled state.
                    val solidColor = backgroundDrawable?.color?.getColorForState(intArrayOf(android.R.attr.state_enabled), Color.GRAY)
                        ?: Color.GRAY
                    backgroundDrawable?.setColor(createColorStateList(solidColor))
                    updateBackground()
                }
                background is ColorDrawable -> {
                    // A flat color is rebuilt as a GradientDrawable of the same color so that the
                    // shape, radii and stroke can apply to it.
                    val colorDrawable = background as ColorDrawable
                    backgroundDrawable = GradientDrawable().apply {
                        setColor(createColorStateList(colorDrawable.color))
                    }
                    updateBackground()
                }
                else -> {
                    // No usable background: a fresh drawable is created, and it gets colors only
                    // when a gradient start color is set.
                    backgroundDrawable = GradientDrawable()
                    if (startColor != Color.WHITE) {
                        backgroundDrawable?.setColor(createColorStateList(null))
                        // Example: a red start, a center left white and a blue end give the stops
                        // red, red, blue; setting only a start color gives a single-color fill.
                        val colors = intArrayOf(
                            startColor,
                            if (centerColor != Color.WHITE) centerColor else startColor,
                            if (endColor != Color.WHITE) endColor else startColor
                        )
                        backgroundDrawable?.setColors(colors)
                        backgroundDrawable?.orientation = getDrawableOrientation()
                    }
                    updateBackground()
                }
            }
        }
    }

    /**
     * Maps each attribute enum value to the platform gradient orientation of the same name.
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
     * Applies the stored shape fields to backgroundDrawable and sets it as this view's background.
     * If backgroundDrawable is still null, the background becomes null, or a ripple with no
     * content when rippleColor is set.
     */
    fun updateBackground() {
        val drawable = backgroundDrawable
        when (shapeType) {
            ShapeType.Rectangle -> {
                drawable?.shape = GradientDrawable.RECTANGLE
                // The stroke width is truncated to whole pixels, so 2.7f becomes 2; a zero width
                // draws no stroke.
                drawable?.setStroke(strokeWidth.toInt(), strokeColor)
                // A positive uniform radius wins over the per-corner values. When all of them are
                // zero, nothing is set and the drawable keeps any radius it already had.
                if (cornerRadius > 0f) {
                    drawable?.cornerRadius = cornerRadius
                } else if (topLeftRadius > 0f || topRightRadius > 0f || bottomRightRadius > 0f || bottomLeftRadius > 0f) {
                    // cornerRadii takes x,y pairs for top-left, top-right, bottom-right and
                    // bottom-left; for example, only topLeftRadius 8 gives [8, 8, 0, 0, 0, 0, 0,
                    // 0].
                    drawable?.cornerRadii = floatArrayOf(
                        topLeftRadius, topLeftRadius,
                        topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius,
                        bottomLeftRadius, bottomLeftRadius
                    )
                }
            }
            // Same radius rules as Rectangle, but the stroke is not touched, so any stroke already
            // on the drawable stays.
            ShapeType.RectangleWithoutStroke -> {
                drawable?.shape = GradientDrawable.RECTANGLE
                if (cornerRadius > 0f) {
                    drawable?.cornerRadius = cornerRadius
                } else if (topLeftRadius > 0f || topRightRadius > 0f || bottomRightRadius > 0f || bottomLeftRadius > 0f) {
                    drawable?.cornerRadii = floatArrayOf(
                        topLeftRadius, topLeftRadius,
                        topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius,
                        bottomLeftRadius, bottomLeftRadius
                    )
                }
            }
            // Neither the radii nor the stroke are applied here.
            ShapeType.Oval -> {
                drawable?.shape = GradientDrawable.OVAL
            }
            ShapeType.OvalWithStroke -> {
                drawable?.shape = GradientDrawable.OVAL
                drawable?.setStroke(strokeWidth.toInt(), strokeColor)
            }
            else -> {}
        }
        // The ripple shows rippleColor only in the pressed state and draws the shaped drawable as
        // its content.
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
     * With a color, enabled states get solidColor and disabled states get disabledColor; a blue
     * solidColor on a disabled view therefore shows disabledColor. With null, the only entry is
     * the disabled one, which serves as a base before a gradient is set.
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
