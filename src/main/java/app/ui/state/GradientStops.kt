/*
 * Holds a gradient's color and offset arrays side by side. They are built either from explicit
 * stop lists or from two or three colors with evenly spaced offsets.
 */
package app.ui.state

/**
 * The colors and offsets of a `<gradient>` color resource (androidx.core keeps its own copy
 * private): the `<item>` stops as given, or start/end (offsets 0, 1) or start/center/end (0, 0.5, 1).
 */
class GradientStops {
    val colors: IntArray
    val offsets: FloatArray

    /**
     * The lists are copied into primitive arrays, and index i of colors pairs with index i of
     * offsets.
     */
    constructor(colors: List<Int>, offsets: List<Float>) {
        this.colors = colors.toIntArray()
        this.offsets = offsets.toFloatArray()
    }

    constructor(startColor: Int, endColor: Int) {
        colors = intArrayOf(startColor, endColor)
        offsets = floatArrayOf(0.0f, 1.0f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        colors = intArrayOf(startColor, centerColor, endColor)
        offsets = floatArrayOf(0.0f, 0.5f, 1.0f)
    }
}
