/*
 * Builds two int lookup tables once, when the class is first loaded: one sized to ShapeType's
 * constants and one sized to GradientOrientation's. Each slot is written in its own try block with
 * its index plus one, so slot 0 holds 1 and slot 2 holds 3. Any slot that is never written keeps
 * Java's default 0. The arrays are public and final, but their contents can still be changed, and
 * every reader shares the same instance.
 */
package app.mapping2;

import types.ShapeType;
import types.GradientOrientation;

// Ordinal-to-branch tables for switches over DrawStyle and GradientOrientation.
public abstract class SwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The table is sized by values().length, so the fixed writes up to index 3 need at least
        // four ShapeType constants. A shorter enum raises ArrayIndexOutOfBoundsException, which
        // these catch blocks do not catch.
        int[] styleMap = new int[ShapeType.values().length];
        // A NoSuchFieldError from reading the constant skips only this slot rather than failing
        // class initialization.
        try {
            ShapeType style = ShapeType.Rectangle;
            styleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ShapeType style = ShapeType.Rectangle;
            styleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ShapeType style = ShapeType.Rectangle;
            styleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ShapeType style = ShapeType.Rectangle;
            styleMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = styleMap;
        // GradientOrientation uses the same scheme, so its writes up to index 7 need at least
        // eight constants.
        int[] orientationMap = new int[GradientOrientation.values().length];
        try {
            GradientOrientation orientation = GradientOrientation.TOP_BOTTOM;
            orientationMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GradientOrientation orientation = GradientOrientation.TOP_BOTTOM;
            orientationMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            GradientOrientation orientation = GradientOrientation.TOP_BOTTOM;
            orientationMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            GradientOrientation orientation = GradientOrientation.TOP_BOTTOM;
            orientationMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            GradientOrientation orientation = GradientOrientation.TOP_BOTTOM;
            orientationMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            GradientOrientation orientation = GradientOrientation.TOP_BOTTOM;
            orientationMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            GradientOrientation orientation = GradientOrientation.TOP_BOTTOM;
            orientationMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            GradientOrientation orientation = GradientOrientation.TOP_BOTTOM;
            orientationMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = orientationMap;
    }
}
