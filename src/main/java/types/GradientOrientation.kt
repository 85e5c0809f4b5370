/*
 * Lists eight directions ordered by start point, clockwise from the top in 45° steps; ordinal n+4
 * reverses ordinal n.
 */
package types

/**
 * Direction of a shaped view's gradient, mapped one to one onto GradientDrawable.Orientation. The
 * order is the index of the shapeGradientOrientation attribute; the first is the default.
 */
enum class GradientOrientation {
    TOP_BOTTOM,
    TR_BL,
    RIGHT_LEFT,
    BR_TL,
    BOTTOM_TOP,
    BL_TR,
    LEFT_RIGHT,
    TL_BR
}
