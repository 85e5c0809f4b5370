/*
 * Holds attribute-id arrays in the shape obtainStyledAttributes takes, one per styled component. A
 * TypedArray read uses an entry's position as its index, so inserting, removing or reordering an
 * entry shifts every later index and breaks reads by position. In each array, any bare numeric ids
 * come first in ascending order, followed by R.attr entries in alphabetical order of name. The
 * arrays are public statics shared by every lookup, so they must be treated as read-only.
 */
package app.res.styleable;

public abstract class StyleableAttrs {
    /**
     * 24 entries: three numeric ids, then backgroundTint at index 3, the behavior_* settings,
     * system-window margin and padding insets, and shape appearance, ending with
     * shouldRemoveExpandedCorners at index 23.
     */
    public static final int[] CommonAttrs = {
            16843039, 16843040, 16843840, R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.behavior_expandedOffset, R.attr.behavior_fitToContents,
            R.attr.behavior_halfExpandedRatio, R.attr.behavior_hideable, R.attr.behavior_peekHeight, R.attr.behavior_saveFlags, R.attr.behavior_significantVelocityThreshold, R.attr.behavior_skipCollapsed, R.attr.gestureInsetBottomIgnored, R.attr.marginLeftSystemWindowInsets, R.attr.marginRightSystemWindowInsets,
            R.attr.marginTopSystemWindowInsets, R.attr.paddingBottomSystemWindowInsets, R.attr.paddingLeftSystemWindowInsets, R.attr.paddingRightSystemWindowInsets, R.attr.paddingTopSystemWindowInsets, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.shouldRemoveExpandedCorners
    };
    /**
     * 13 entries: two numeric ids, then card attributes starting with cardBackgroundColor at index
     * 2, and content padding ending with contentPaddingTop at index 12.
     */
    public static final int[] ButtonAttrs = {
            16843071, 16843072, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop
    };
    /**
     * Eleven carousel_* attributes and no numeric ids, so carousel_alignment is index 0 and
     * carousel_touchUp_velocityThreshold is index 10.
     */
    public static final int[] CardAttrs = {
            R.attr.carousel_alignment, R.attr.carousel_backwardTransition, R.attr.carousel_emptyViewsBehavior, R.attr.carousel_firstView, R.attr.carousel_forwardTransition, R.attr.carousel_infinite, R.attr.carousel_nextState,
            R.attr.carousel_previousState, R.attr.carousel_touchUpMode, R.attr.carousel_touchUp_dampeningFactor, R.attr.carousel_touchUp_velocityThreshold
    };
    /**
     * 42 entries: seven numeric ids, then checked-icon, chip, close-icon, padding and motion-spec
     * attributes, from checkedIcon at index 7 to textStartPadding at index 41.
     */
    public static final int[] ListAttrs = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, R.attr.checkedIcon,
            R.attr.checkedIconEnabled, R.attr.checkedIconTint, R.attr.checkedIconVisible, R.attr.chipBackgroundColor, R.attr.chipCornerRadius, R.attr.chipEndPadding, R.attr.chipIcon, R.attr.chipIconEnabled, R.attr.chipIconSize,
            R.attr.chipIconTint, R.attr.chipIconVisible, R.attr.chipMinHeight, R.attr.chipMinTouchTargetSize, R.attr.chipStartPadding, R.attr.chipStrokeColor, R.attr.chipStrokeWidth, R.attr.chipSurfaceColor, R.attr.closeIcon,
            R.attr.closeIconEnabled, R.attr.closeIconEndPadding, R.attr.closeIconSize, R.attr.closeIconStartPadding, R.attr.closeIconTint, R.attr.closeIconVisible, R.attr.ensureMinTouchTargetSize, R.attr.hideMotionSpec, R.attr.iconEndPadding,
            R.attr.iconStartPadding, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec, R.attr.textEndPadding, R.attr.textStartPadding
    };
    /**
     * Two clock-face colour attributes, at indexes 0 and 1.
     */
    public static final int[] SpinnerAttrs = {
            R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor
    };
    /**
     * Clock hand colour, circle radius and selector size, at indexes 0 to 2.
     */
    public static final int[] TextAttrs = {
            R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize
    };
    /**
     * behavior_autoHide is index 0 here and also the sole entry of ImageAttrs, so the same
     * attribute reads at index 0 in both arrays.
     */
    public static final int[] SwitchAttrs = {
            R.attr.behavior_autoHide, R.attr.behavior_autoShrink
    };
    /**
     * 17 entries: one numeric id, then size, translation, tint, shape and motion attributes, with
     * useCompatPadding last at index 16.
     */
    public static final int[] ToolbarAttrs = {
            16842766, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.borderWidth, R.attr.elevation, R.attr.ensureMinTouchTargetSize, R.attr.fabCustomSize,
            R.attr.fabSize, R.attr.hideMotionSpec, R.attr.hoveredFocusedTranslationZ, R.attr.maxImageSize, R.attr.pressedTranslationZ, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec,
            R.attr.useCompatPadding
    };
    public static final int[] ImageAttrs = {
            R.attr.behavior_autoHide
    };
    /**
     * Two numeric ids, then foregroundInsidePadding at index 2.
     */
    public static final int[] FrameAttrs = {
            16843017, 16843264, R.attr.foregroundInsidePadding
    };
    /**
     * Seven entries: two numeric ids, then drop-down tint and the simpleItem* attributes.
     */
    public static final int[] LinearAttrs = {
            16843296, 16843916, R.attr.dropDownBackgroundTint, R.attr.simpleItemLayout, R.attr.simpleItemSelectedColor, R.attr.simpleItemSelectedRippleColor, R.attr.simpleItems
    };
    /**
     * 22 entries: six numeric ids, then tint, corner, elevation and icon attributes, so icon is
     * index 10 and toggleCheckedStateOnClick is index 21.
     */
    public static final int[] RecyclerAttrs = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, R.attr.backgroundTint, R.attr.backgroundTintMode,
            R.attr.cornerRadius, R.attr.elevation, R.attr.icon, R.attr.iconGravity, R.attr.iconPadding, R.attr.iconSize, R.attr.iconTint, R.attr.iconTintMode, R.attr.rippleColor,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.strokeColor, R.attr.strokeWidth, R.attr.toggleCheckedStateOnClick
    };
    /**
     * One numeric id, then checkedButton, selectionRequired and singleSelection at indexes 1 to 3.
     */
    public static final int[] MenuAttrs = {
            16842766, R.attr.checkedButton, R.attr.selectionRequired, R.attr.singleSelection
    };
    /**
     * 11 entries: one numeric id, backgroundTint, day and year style attributes, nestedScrollable
     * and rangeFillColor.
     */
    public static final int[] SearchAttrs = {
            16843277, R.attr.backgroundTint, R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable,
            R.attr.rangeFillColor, R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle
    };
    /**
     * Ten entries: four numeric ids followed by six item* fill, shape, stroke and text attributes.
     */
    public static final int[] TabAttrs = {
            16843191, 16843192, 16843193, 16843194, R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay,
            R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor
    };
    /**
     * 13 entries: one numeric id, card foreground colour, checked-icon layout, ripple, shape,
     * state_dragged and stroke attributes.
     */
    public static final int[] ProgressAttrs = {
            16843237, R.attr.cardForegroundColor, R.attr.checkedIcon, R.attr.checkedIconGravity, R.attr.checkedIconMargin, R.attr.checkedIconSize, R.attr.checkedIconTint,
            R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.state_dragged, R.attr.strokeColor, R.attr.strokeWidth
    };
    /**
     * 11 entries; buttonTint sits at index 5 and useMaterialThemeColors at index 10. ColorAttrs
     * holds the same two attributes at indexes 0 and 1, so each array needs its own indexes.
     */
    public static final int[] PopupAttrs = {
            16843015, R.attr.buttonCompat, R.attr.buttonIcon, R.attr.buttonIconTint, R.attr.buttonIconTintMode, R.attr.buttonTint, R.attr.centerIfNoTextEnabled,
            R.attr.checkedState, R.attr.errorAccessibilityLabel, R.attr.errorShown, R.attr.useMaterialThemeColors
    };
    public static final int[] ColorAttrs = {
            R.attr.buttonTint, R.attr.useMaterialThemeColors
    };
    /**
     * Only the two shape appearance attributes, at indexes 0 and 1.
     */
    public static final int[] DividerAttrs = {
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
    };
    /**
     * Shares its last two entries with RippleAttrs and differs only in the first numeric id;
     * lineHeight is index 2 in both.
     */
    public static final int[] ShapeAttrs = {
            16843958, 16844159, R.attr.lineHeight
    };
    public static final int[] RippleAttrs = {
            16842804, 16844159, R.attr.lineHeight
    };
    /**
     * Five entries: logo bounds and scale type, navigation icon tint, and subtitle and title
     * centering.
     */
    public static final int[] ChipAttrs = {
            R.attr.logoAdjustViewBounds, R.attr.logoScaleType, R.attr.navigationIconTint, R.attr.subtitleCentered, R.attr.titleCentered
    };
    /**
     * Holds only materialCircleRadius, which TextAttrs also holds at index 1.
     */
    public static final int[] FabAttrs = {
            R.attr.materialCircleRadius
    };
    /**
     * A single entry, behavior_overlapTop, at index 0.
     */
    public static final int[] StateAttrs = {
            R.attr.behavior_overlapTop
    };
    /**
     * Ten entries: five cornerFamily* attributes, then five cornerSize* attributes starting with
     * cornerSize at index 5.
     */
    public static final int[] RadioAttrs = {
            R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft,
            R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight
    };
    /**
     * Its first five entries match CommonAttrs at the same indexes (three numeric ids,
     * backgroundTint, behavior_draggable), followed by coplanarSiblingViewId at index 5 and the
     * two shape attributes.
     */
    public static final int[] ScrollAttrs = {
            16843039, 16843040, 16843840, R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.coplanarSiblingViewId, R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay
    };
    /**
     * Ten entries: one numeric id, then action text, animation, background overlay, tint,
     * elevation, inline width and shape attributes.
     */
    public static final int[] TextInputAttrs = {
            16843039, R.attr.actionTextColorAlpha, R.attr.animationMode, R.attr.backgroundOverlayColorAlpha, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.elevation,
            R.attr.maxActionInlineWidth, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
    };
    /**
     * Twelve numeric ids, then fontFamily at index 12 through textLocale at index 15.
     */
    public static final int[] MotionAttrs = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale
    };
    /**
     * A single entry, textInputLayoutFocusedRectEnabled, at index 0.
     */
    public static final int[] HintAttrs = {
            R.attr.textInputLayoutFocusedRectEnabled
    };
    /**
     * The largest array, with 82 entries: seven numeric ids, then box, counter, cursor, end icon,
     * error, helper, hint, indicator, password toggle, placeholder, prefix, shape, start icon and
     * suffix attributes, from boxBackgroundColor at index 7 to suffixTextColor at index 81.
     */
    public static final int[] ThemeAttrs = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, R.attr.boxBackgroundColor,
            R.attr.boxBackgroundMode, R.attr.boxCollapsedPaddingTop, R.attr.boxCornerRadiusBottomEnd, R.attr.boxCornerRadiusBottomStart, R.attr.boxCornerRadiusTopEnd, R.attr.boxCornerRadiusTopStart, R.attr.boxStrokeColor, R.attr.boxStrokeErrorColor, R.attr.boxStrokeWidth,
            R.attr.boxStrokeWidthFocused, R.attr.counterEnabled, R.attr.counterMaxLength, R.attr.counterOverflowTextAppearance, R.attr.counterOverflowTextColor, R.attr.counterTextAppearance, R.attr.counterTextColor, R.attr.cursorColor, R.attr.cursorErrorColor,
            R.attr.endIconCheckable, R.attr.endIconContentDescription, R.attr.endIconDrawable, R.attr.endIconMinSize, R.attr.endIconMode, R.attr.endIconScaleType, R.attr.endIconTint, R.attr.endIconTintMode, R.attr.errorAccessibilityLiveRegion,
            R.attr.errorContentDescription, R.attr.errorEnabled, R.attr.errorIconDrawable, R.attr.errorIconTint, R.attr.errorIconTintMode, R.attr.errorTextAppearance, R.attr.errorTextColor, R.attr.expandedHintEnabled, R.attr.helperText,
            R.attr.helperTextEnabled, R.attr.helperTextTextAppearance, R.attr.helperTextTextColor, R.attr.hintAnimationEnabled, R.attr.hintEnabled, R.attr.hintTextAppearance, R.attr.hintTextColor, R.attr.indeterminateProgressStyle, R.attr.indicatorColor,
            R.attr.indicatorDirectionCircular, R.attr.indicatorDirectionLinear, R.attr.indicatorInset, R.attr.indicatorSize, R.attr.initialActivityCount, R.attr.initialExpandedChildrenCount, R.attr.passwordToggleContentDescription, R.attr.passwordToggleDrawable, R.attr.passwordToggleEnabled,
            R.attr.passwordToggleTint, R.attr.passwordToggleTintMode, R.attr.placeholderText, R.attr.placeholderTextAppearance, R.attr.placeholderTextColor, R.attr.prefixText, R.attr.prefixTextAppearance, R.attr.prefixTextColor, R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay, R.attr.startIconCheckable, R.attr.startIconContentDescription, R.attr.startIconDrawable, R.attr.startIconMinSize, R.attr.startIconScaleType, R.attr.startIconTint, R.attr.startIconTintMode, R.attr.suffixText,
            R.attr.suffixTextAppearance, R.attr.suffixTextColor
    };
    /**
     * One numeric id, then enforceMaterialTheme and enforceTextAppearance at indexes 1 and 2.
     */
    public static final int[] ItemAttrs = {
            16842804, R.attr.enforceMaterialTheme, R.attr.enforceTextAppearance
    };
    /** Material's MaterialCalendarItem attributes (insetLeft, insetRight, insetTop, insetBottom, itemFillColor, ...). */
    public static final int[] CalendarItem = com.google.android.material.R.styleable.MaterialCalendarItem;
}
