/*
 * Reads elevation-overlay theme settings and the display density from a context once, at
 * construction. The boolean defaults to false when the attribute is missing. The three ints are
 * colour values from MaterialColors.getColor and default to 0 in that case.
 */
package app.theme;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeConfig {

    /**
     * Math.round of 5.1000000000000005 gives 5.
     */
    public static final int RATIO_SCALE = (int) Math.round(5.1000000000000005);

    public final boolean isFlagEnabled;

    public final int primaryDimen;

    public final int secondaryDimen;

    public final int tertiaryDimen;

    public final float density;

    public ThemeConfig(Context context) {
        boolean flag = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int primary = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int secondary = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int tertiary = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;

        this.isFlagEnabled = flag;
        this.primaryDimen = primary;
        this.secondaryDimen = secondary;
        this.tertiaryDimen = tertiary;
        this.density = displayDensity;
    }
}
