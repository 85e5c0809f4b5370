/*
 * Names the four background shapes a shaped view can draw; layouts pick one by its ordinal, so 2
 * selects Oval.
 */
package types

/**
 * Background shape of the shaped views (TextViewRegular, CustomConstraintLayout, ...). The order is
 * the index of the shapeType enum attribute in layouts, so it must not change.
 */
enum class ShapeType {
    /** Rounded rectangle with the stroke drawn. */
    Rectangle,

    /** Rounded rectangle; no stroke is set. */
    RectangleWithoutStroke,

    Oval,

    OvalWithStroke
}
