/*
 * Each array lists attribute ids in the order whose positions the views read, so one index means
 * different attributes in different arrays. Dropping shapeDisabledTextColor shifts every later
 * entry by one: shapeGradientEndColor is index 6 in TextViewRegular but 5 in CONSTRAINT_ATTRS, and
 * shapeTopRightRadius is 14 against 13. Adding or moving an entry changes the index at which every
 * later attribute is read. JvmField exposes each array as a plain static field to Java callers.
 */
package styleable

import com.mononsoft.jerp.R

/**
 * Attribute arrays of the shaped views, for obtainStyledAttributes. The views read values by
 * position, so each array keeps the order of the code's indices; the attributes are declared in
 * that order in res/values/attrs_ui.xml, which keeps every array sorted by id as Android requires.
 */
object ImageViewAttrs {
    /** TextViewRegular: 0 shape ... 14 top-right radius. */
    @JvmField
    val TextViewRegular = intArrayOf(
        R.attr.shapeType,
        R.attr.shapeBottomLeftRadius,
        R.attr.shapeBottomRightRadius,
        R.attr.shapeCornerRadius,
        R.attr.shapeDisabledColor,
        R.attr.shapeDisabledTextColor,
        R.attr.shapeGradientEndColor,
        R.attr.shapeGradientCenterColor,
        R.attr.shapeGradientOrientation,
        R.attr.shapeGradientStartColor,
        R.attr.shapeRippleColor,
        R.attr.shapeStrokeColor,
        R.attr.shapeStrokeWidth,
        R.attr.shapeTopLeftRadius,
        R.attr.shapeTopRightRadius,
    )

    /** The shaped layouts: as TextViewRegular without the disabled text color. */
    @JvmField
    val CONSTRAINT_ATTRS = intArrayOf(
        R.attr.shapeType,
        R.attr.shapeBottomLeftRadius,
        R.attr.shapeBottomRightRadius,
        R.attr.shapeCornerRadius,
        R.attr.shapeDisabledColor,
        R.attr.shapeGradientEndColor,
        R.attr.shapeGradientCenterColor,
        R.attr.shapeGradientOrientation,
        R.attr.shapeGradientStartColor,
        R.attr.shapeRippleColor,
        R.attr.shapeStrokeColor,
        R.attr.shapeStrokeWidth,
        R.attr.shapeTopLeftRadius,
        R.attr.shapeTopRightRadius,
    )

    /**
     * The same array object as CONSTRAINT_ATTRS, not a copy, so the linear layouts read the
     * constraint layouts' indices, and a write into either array shows in both.
     */
    @JvmField
    val LINEAR_ATTRS = CONSTRAINT_ATTRS

    /** RadioButtonRegular: checked values first, then the unchecked ones. */
    @JvmField
    val RadioButtonRegular = intArrayOf(
        R.attr.radioInsetRight,
        R.attr.radioCheckedFillColor,
        R.attr.radioCheckedBackground,
        R.attr.radioCheckedShapeType,
        R.attr.radioCheckedButton,
        R.attr.radioCheckedStrokeColor,
        R.attr.radioCheckedTextColor,
        R.attr.radioCornerRadius,
        R.attr.radioStrokeWidth,
        R.attr.radioUncheckedFillColor,
        R.attr.radioUncheckedBackground,
        R.attr.radioUncheckedShapeType,
        R.attr.radioUncheckedButton,
        R.attr.radioUncheckedStrokeColor,
        R.attr.radioUncheckedTextColor,
    )

    /** CustomImageView: 0 corner radius. */
    @JvmField
    val attributes = intArrayOf(R.attr.imageCornerRadius)
}
