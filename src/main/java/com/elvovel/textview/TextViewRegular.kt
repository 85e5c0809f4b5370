/*
 * Gives a text view a GradientDrawable background whose shape, stroke, corner radii, gradient and
 * disabled colors come from styled attributes or from configure. Only when a shape attribute is
 * present does the constructor build backgroundDrawable, either from the inflated background
 * (copying its fill) or from the gradient colors, and then call updateBackground. configure
 * replaces backgroundDrawable and the shape fields and then calls updateBackground.
 * updateBackground applies the current fields to backgroundDrawable and installs it as the
 * background, wrapped in a ripple when a ripple color is set. Fills go through
 * buildColorStateList, so a disabled view shows disabledBackgroundColor.
 */
package com.elvovel.textview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import util.ApplicationProvider
import styleable.ImageViewAttrs
import types.GradientOrientation
import types.ShapeType

open class TextViewRegular(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    companion object {
        /**
         * Configures the background and shape of a TextViewRegular instance.
         *
         * @param textView           The TextViewRegular instance to be configured.
         * @param backgroundColor    An integer representing the background color of the TextViewRegular.
         * @param shapeType          A ShapeType enum value indicating the shape of the TextViewRegular.
         * @param cornerRadiusDp     The corner radius for the TextViewRegular (in density-independent pixels).
         * @param strokeColor        An integer representing the stroke color of the TextViewRegular. (optional)
         * @param strokeWidth        The stroke width for the TextViewRegular (in pixels). (optional)
         */
        fun configure(
            textView: TextViewRegular,
            backgroundColor: Int,
            shapeType: ShapeType,
            cornerRadiusDp: Float,
            strokeColor: Int = 0,
            strokeWidth: Float = 0f
        ) {
            // Any earlier drawable, including one built from the inflated background, is dropped.
            // The new one starts with no gradient colors, so attribute gradients do not carry
            // over.
            textView.backgroundDrawable = null
            textView.backgroundDrawable = GradientDrawable()
            textView.backgroundDrawable?.setColor(textView.buildColorStateList(backgroundColor))
            textView.shapeType = shapeType
            textView.cornerRadius = ApplicationProvider.dpToPx(textView.context, cornerRadiusDp)
            textView.strokeColor = strokeColor
            textView.strokeWidth = strokeWidth
            // Per-corner radii from attributes are overwritten here, which leaves cornerRadius as
            // the radius input to updateBackground. The stroke defaults of 0 give the stroke
            // shapes a zero-width stroke.
            textView.topLeftRadius = ApplicationProvider.dpToPx(textView.context, 0f)
            textView.topRightRadius = ApplicationProvider.dpToPx(textView.context, 0f)
            textView.bottomLeftRadius = ApplicationProvider.dpToPx(textView.context, 0f)
            textView.bottomRightRadius = ApplicationProvider.dpToPx(textView.context, 0f)
            textView.updateBackground()
        }
    }

    /** [configure] for this view. */
    fun configure(
        backgroundColor: Int,
        shapeType: ShapeType,
        cornerRadiusDp: Float,
        strokeColor: Int = 0,
        strokeWidth: Float = 0f
    ) = configure(this, backgroundColor, shapeType, cornerRadiusDp, strokeColor, strokeWidth)

    /**
     * In pixels; when above zero it takes priority over the four per-corner radii in
     * updateBackground.
     */
    private var cornerRadius: Float
    private var shapeType: ShapeType = ShapeType.Rectangle
    private var strokeColor: Int
    private var strokeWidth: Float
    private val rippleColor: Int
    private var disabledBackgroundColor: Int = Color.GRAY
    private var disabledTextColor: Int = Color.BLACK
    private var topLeftRadius: Float
    private var topRightRadius: Float
    private var bottomLeftRadius: Float
    private var bottomRightRadius: Float
    private var gradientOrientation: GradientOrientation = GradientOrientation.TOP_BOTTOM
    /**
     * White acts as unset: a white start color turns the gradient off, and a white center or end
     * color falls back to the start color.
     */
    private var gradientStartColor = Color.WHITE
    private var gradientCenterColor = Color.WHITE
    private var gradientEndColor = Color.WHITE

    /**
     * Stays null until the constructor sees a shape attribute or configure runs. While it is null,
     * updateBackground sets the view's background to null, or to a ripple with no content.
     */
    private var backgroundDrawable: GradientDrawable? = null

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, ImageViewAttrs.TextViewRegular, 0, 0)
        cornerRadius = typedArray.getDimension(3, 0f)
        topLeftRadius = typedArray.getDimension(13, 0f)
        topRightRadius = typedArray.getDimension(14, 0f)
        bottomLeftRadius = typedArray.getDimension(1, 0f)
        bottomRightRadius =
            typedArray.getDimension(2, 0f)
        val shapeIndex = typedArray.getInt(0, -1)
        strokeColor = typedArray.getColor(11, Color.TRANSPARENT)
        strokeWidth = typedArray.getDimension(12, 0f)
        disabledBackgroundColor =
            typedArray.getColor(4, Color.GRAY)
        disabledTextColor =
            typedArray.getColor(5, Color.BLACK)
        // The stored int indexes GradientOrientation.values() directly and defaults to the first
        // value; an index past its size throws.
        gradientOrientation = GradientOrientation.values()[typedArray.getInt(
            8,
            0
        )]
        gradientStartColor =
            typedArray.getColor(9, Color.WHITE)
        gradientCenterColor =
            typedArray.getColor(7, Color.WHITE)
        gradientEndColor =
            typedArray.getColor(6, Color.WHITE)
        rippleColor = typedArray.getColor(10, Color.TRANSPARENT)
        typedArray.recycle()

        // The enabled entry is first and keeps the color resolved from the inflated attributes;
        // only a disabled view matches the second entry and gets disabledTextColor.
        setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(currentTextColor, disabledTextColor)
            )
        )

        // -1 means no shape attribute, so the inflated background is kept as is and
        // backgroundDrawable stays null.
        if (shapeIndex != -1) {
            shapeType = ShapeType.values()[shapeIndex]
            when (background) {
                is GradientDrawable -> {
                    // mutate gives this view its own drawable state, so changing color and shape
                    // does not touch other drawables loaded from the same resource. The old
                    // enabled-state color, or gray if there is none, becomes the enabled fill.
                    backgroundDrawable = (background as GradientDrawable).mutate() as GradientDrawable
                    backgroundDrawable?.color = buildColorStateList(
                        backgroundDrawable?.color?.getColorForState(
                            intArrayOf(android.R.attr.state_enabled),
                            Color.GRAY
                        ) ?: Color.GRAY
                    )
                    updateBackground()
                }
                is ColorDrawable -> {
                    backgroundDrawable = GradientDrawable()
                    backgroundDrawable?.color = buildColorStateList((background as ColorDrawable).color)
                    updateBackground()
                }
                else -> {
                    backgroundDrawable = GradientDrawable()
                    // For example, start red, center white and end blue give the colors red, red,
                    // blue along drawableOrientation. A white start color leaves the drawable with
                    // no fill set.
                    if (gradientStartColor != Color.WHITE) {
                        backgroundDrawable?.color = buildColorStateList(null)
                        backgroundDrawable?.colors = intArrayOf(
                            gradientStartColor,
                            if (gradientCenterColor != Color.WHITE) gradientCenterColor else gradientStartColor,
                            if (gradientEndColor != Color.WHITE) gradientEndColor else gradientStartColor
                        )
                        backgroundDrawable?.orientation = drawableOrientation
                    }
                    updateBackground()
                }
            }
        }
    }

    /**
     * Null gives a list with only the disabled entry. A color gives enabled then disabled entries:
     * red with a gray disabledBackgroundColor shows red when enabled and gray when disabled.
     */
    fun buildColorStateList(color: Int?): ColorStateList {
        return if (color == null){
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled)),
                intArrayOf(disabledBackgroundColor)
            )
        } else {
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
                intArrayOf(color, disabledBackgroundColor)
            )
        }
    }

    /**
     * Writes only the attributes of the current shape, so switching shapes leaves stroke or radius
     * values set by an earlier call on the drawable.
     */
    fun updateBackground() {
        val rippleColor = rippleColor
        when (shapeType) {
            ShapeType.Rectangle -> {
                backgroundDrawable?.shape = GradientDrawable.RECTANGLE
                backgroundDrawable?.setStroke(strokeWidth.toInt(), strokeColor)
                // A positive cornerRadius takes priority. Otherwise, if any corner is positive,
                // cornerRadii gets eight values: an x and a y radius per corner, clockwise from
                // top left. When all are zero, no radius is written.
                if (cornerRadius > 0) backgroundDrawable?.cornerRadius = cornerRadius
                else if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
                    backgroundDrawable?.cornerRadii =
                        floatArrayOf(
                            topLeftRadius,
                            topLeftRadius,
                            topRightRadius,
                            topRightRadius,
                            bottomRightRadius,
                            bottomRightRadius,
                            bottomLeftRadius,
                            bottomLeftRadius
                        )
                }
            }

            ShapeType.RectangleWithoutStroke -> {
                backgroundDrawable?.shape = GradientDrawable.RECTANGLE
                if (cornerRadius > 0) backgroundDrawable?.cornerRadius = cornerRadius
                else if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
                    backgroundDrawable?.cornerRadii =
                        floatArrayOf(
                            topLeftRadius,
                            topLeftRadius,
                            topRightRadius,
                            topRightRadius,
                            bottomRightRadius,
                            bottomRightRadius,
                            bottomLeftRadius,
                            bottomLeftRadius
                        )
                }
            }

            ShapeType.Oval -> backgroundDrawable?.shape = GradientDrawable.OVAL
            ShapeType.OvalWithStroke -> {
                backgroundDrawable?.shape = GradientDrawable.OVAL
                backgroundDrawable?.setStroke(strokeWidth.toInt(), strokeColor)
            }
        }
        // A transparent ripple color means no ripple, and the drawable is used directly. Otherwise
        // it becomes the content of a mask-less RippleDrawable whose color list has only a pressed
        // entry.
        if(rippleColor != Color.TRANSPARENT) {
            val rippleDrawable = RippleDrawable(
                ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed)), intArrayOf(rippleColor)),
                backgroundDrawable, null)
            background = rippleDrawable
            rippleDrawable.invalidateSelf()
        } else background = backgroundDrawable
        backgroundDrawable?.invalidateSelf()
    }

    /**
     * Maps each GradientOrientation one to one onto the platform orientation of the same name;
     * only the constructor's gradient branch reads it.
     */
    private val drawableOrientation: GradientDrawable.Orientation
        get() {
            when (gradientOrientation) {
                GradientOrientation.TL_BR -> return GradientDrawable.Orientation.TL_BR
                GradientOrientation.BL_TR -> return GradientDrawable.Orientation.BL_TR
                GradientOrientation.TR_BL -> return GradientDrawable.Orientation.TR_BL
                GradientOrientation.BR_TL -> return GradientDrawable.Orientation.BR_TL
                GradientOrientation.TOP_BOTTOM -> return GradientDrawable.Orientation.TOP_BOTTOM
                GradientOrientation.BOTTOM_TOP -> return GradientDrawable.Orientation.BOTTOM_TOP
                GradientOrientation.LEFT_RIGHT -> return GradientDrawable.Orientation.LEFT_RIGHT
                GradientOrientation.RIGHT_LEFT -> return GradientDrawable.Orientation.RIGHT_LEFT
            }
        }
}
