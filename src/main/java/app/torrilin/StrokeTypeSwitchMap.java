/*
 * Builds, once at class load, a case-number table sized to PaintStyle's count of constants, whose
 * slots 0 to 3 hold 1 to 4 and any later slots stay 0.
 */
package app.torrilin;

import app.paint.PaintStyle;

public abstract class StrokeTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PaintStyle.values().length];
        try {
            // Reading PaintStyle.Stroke throws NoSuchFieldError if that constant is absent at run
            // time; the catch then leaves the slot at 0 and moves on.
            PaintStyle style = PaintStyle.Stroke;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PaintStyle style = PaintStyle.Stroke;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            PaintStyle style = PaintStyle.Stroke;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            PaintStyle style = PaintStyle.Stroke;
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
