/*
 * Builds a radio button whose button drawable, background and text color switch between a checked
 * and an unchecked version. All setup runs once in the constructor. It reads the styled attributes
 * and turns the two text colors into a checked/unchecked color state list. It then passes drawable
 * pairs through createStateListDrawable. The background comes from the two given drawables when
 * both are set, otherwise from two GradientDrawables made by createShapeDrawable when both shape
 * types are set, and otherwise the inflated background stays.
 */
package com.elvovel.radio

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import styleable.ImageViewAttrs
import types.ShapeType

/**
 * A custom [AppCompatRadioButton] that supports different button drawables and backgrounds for checked and
 * unchecked states, as well as customizable text colors for each state.
 *
 * When no background drawables are given, the backgrounds are built from the checked and unchecked shape types,
 * using their stroke and fill colors.
 *
 * The [createStateListDrawable] utility method is available to create state list drawables for the checked and unchecked states.
 */
open class RadioButtonRegular(context: Context, attrs: AttributeSet) :
    AppCompatRadioButton(context, attrs) {
    private val checkedButtonDrawable: Drawable?
    private val uncheckedButtonDrawable: Drawable?
    private val checkedBackground: Drawable?
    private val uncheckedBackground: Drawable?
    private var checkedTextColor: Int = Color.BLACK
    private var uncheckedTextColor: Int = Color.BLACK
    /**
     * In pixels, shared by both shapes that createShapeDrawable builds; only the rectangle kinds
     * use it.
     */
    private val cornerRadius: Float
    /**
     * Null when the attribute is absent; paired with altShapeType, whose shape fills the unchecked
     * state.
     */
    private val shapeType: ShapeType?
    private val altShapeType: ShapeType?
    private val strokeColor: Int
    private val strokeWidth: Float
    private val altStrokeColor: Int
    private val fillColor: Int
    private val altFillColor: Int

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, ImageViewAttrs.RadioButtonRegular, 0, 0)
        checkedButtonDrawable =
            typedArray.getDrawable(4)
        uncheckedButtonDrawable =
            typedArray.getDrawable(12)
        checkedBackground =
            typedArray.getDrawable(2)
        uncheckedBackground =
            typedArray.getDrawable(10)
        // Defaults to currentTextColor, the color already resolved from the inflated attributes,
        // so an unset state keeps the normal text color.
        checkedTextColor =
            typedArray.getColor(6, currentTextColor)
        uncheckedTextColor =
            typedArray.getColor(14, currentTextColor)
        cornerRadius = typedArray.getDimension(7, 0f)
        // A missing attribute reads as -1 and becomes null; any other value indexes
        // ShapeType.values() directly, so a value at or past the enum's size throws.
        shapeType = typedArray.getInt(3, -1)
            .takeIf { it >= 0 }?.let { ShapeType.values()[it] }
        altShapeType = typedArray.getInt(11, -1)
            .takeIf { it >= 0 }?.let { ShapeType.values()[it] }
        strokeColor = typedArray.getColor(5, Color.TRANSPARENT)
        strokeWidth = typedArray.getDimension(8, 0f)
        altStrokeColor = typedArray.getColor(13, Color.TRANSPARENT)
        fillColor = typedArray.getColor(1, Color.TRANSPARENT)
        altFillColor = typedArray.getColor(9, Color.TRANSPARENT)
        // Read before recycle, since the typed array must not be used afterwards. A positive value
        // becomes the left inset of the button drawable, truncated to whole pixels (8.7 becomes
        // 8).
        val insetRightMargin = typedArray.getDimension(0, 0f)
        typedArray.recycle()
        // A color state list picks the first entry whose states match, so a checked button gets
        // checkedTextColor and every other state falls to the not-checked entry.
        setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ), intArrayOf(checkedTextColor, uncheckedTextColor)
            )
        )
        // Skipped when either button drawable is missing, leaving the button drawable set up by
        // the superclass.
        createStateListDrawable(checkedButtonDrawable, uncheckedButtonDrawable)?.let { stateSelector ->
            buttonDrawable = if (insetRightMargin > 0) InsetDrawable(stateSelector, insetRightMargin.toInt(), 0, 0, 0) else stateSelector
        }
        // Explicit drawables take priority over generated shapes. Each path needs both halves of
        // its pair, so a lone checked background or a lone shape type leaves the inflated
        // background unchanged.
        if (checkedBackground != null && uncheckedBackground != null) {
            background = createStateListDrawable(checkedBackground, uncheckedBackground)
        } else if (shapeType != null && altShapeType != null) {
            background = createStateListDrawable(
                createShapeDrawable(shapeType, strokeColor, fillColor),
                createShapeDrawable(altShapeType, altStrokeColor, altFillColor)
            )
        }
    }

    /**
     * The fill is a one-entry color state list keyed on the enabled state. Stroke width and corner
     * radius come from this view's fields, not from parameters, so the checked and unchecked
     * shapes share them.
     */
    fun createShapeDrawable(
        shapeType: ShapeType,
        strokeColor: Int,
        fillColor: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled)
                ), intArrayOf(fillColor)
            )
        )
        // Rectangle kinds get the view's corner radius and oval kinds ignore it. The stroke kinds
        // draw strokeWidth truncated to whole pixels, and any other enum value leaves the drawable
        // with only its fill.
        when (shapeType) {
            ShapeType.Rectangle -> drawable.apply {
                shape = GradientDrawable.RECTANGLE
                setStroke(strokeWidth.toInt(), strokeColor)
                cornerRadius = this@RadioButtonRegular.cornerRadius
            }
            ShapeType.RectangleWithoutStroke -> drawable.apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = this@RadioButtonRegular.cornerRadius
            }
            ShapeType.Oval -> drawable.apply { shape = GradientDrawable.OVAL }
            ShapeType.OvalWithStroke -> drawable.apply {
                shape = GradientDrawable.OVAL
                setStroke(strokeWidth.toInt(), strokeColor)
            }
            else -> {}
        }
        drawable.invalidateSelf()
        return drawable
    }

    companion object {
        /**
         * Returns null unless both drawables are given, which lets callers skip setting anything.
         * The checked entry is added first because a StateListDrawable uses the first matching
         * entry, so the negative not-checked entry only serves unchecked views.
         */
        fun createStateListDrawable(
            checkedDrawable: Drawable?,
            uncheckedDrawable: Drawable?
        ): StateListDrawable? {
            if (checkedDrawable == null || uncheckedDrawable == null) return null
            val stateListDrawable = StateListDrawable()
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_checked),
                checkedDrawable
            )
            stateListDrawable.addState(
                intArrayOf(-android.R.attr.state_checked),
                uncheckedDrawable
            )
            return stateListDrawable
        }
    }
}
