/*
 * Builds two int lookup tables once, in the static initializer, and exposes them as public
 * constants. The first table is sized by the number of BorderStyle constants and the second by the
 * number of TopBottomLayout constants. Each table is filled slot by slot with consecutive case
 * numbers starting at 1, so a switch can branch on a small int instead of the enum value.
 */
package app.enums;

// Switch tables indexed by BorderStyle and TopBottomLayout ordinals.
public abstract class BorderStyleMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Every slot starts at 0, and a slot whose write is skipped keeps 0. No filled slot ever
        // holds 0, so 0 can stand for "no matching case".
        int[] styleMapping = new int[BorderStyle.values().length];
        // Each write has its own try, so a NoSuchFieldError while reading one constant skips only
        // that slot and the later slots still fill.
        try {
            BorderStyle style = BorderStyle.Stroke;
            styleMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BorderStyle style = BorderStyle.Stroke;
            styleMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BorderStyle style = BorderStyle.Stroke;
            styleMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BorderStyle style = BorderStyle.Stroke;
            styleMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = styleMapping;
        // The layout table uses the same scheme with eight writes: slot i gets i + 1, so slot 0
        // holds 1 and slot 7 holds 8.
        int[] layoutMapping = new int[TopBottomLayout.values().length];
        try {
            TopBottomLayout layout = TopBottomLayout.TOP_BOTTOM;
            layoutMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TopBottomLayout layout = TopBottomLayout.TOP_BOTTOM;
            layoutMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TopBottomLayout layout = TopBottomLayout.TOP_BOTTOM;
            layoutMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TopBottomLayout layout = TopBottomLayout.TOP_BOTTOM;
            layoutMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TopBottomLayout layout = TopBottomLayout.TOP_BOTTOM;
            layoutMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TopBottomLayout layout = TopBottomLayout.TOP_BOTTOM;
            layoutMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TopBottomLayout layout = TopBottomLayout.TOP_BOTTOM;
            layoutMapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            TopBottomLayout layout = TopBottomLayout.TOP_BOTTOM;
            layoutMapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = layoutMapping;
    }
}
