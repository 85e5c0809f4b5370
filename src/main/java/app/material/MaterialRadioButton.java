/*
 * Radio button that can tint its button with colors taken from the current theme.
 * setUseMaterialThemeColors(true) applies a tint list that is built once and cached in tintList.
 * setUseMaterialThemeColors(false) removes any button tint. On attach to a window, the theme tint
 * is applied again only when the flag is set and no button tint is present.
 */
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.core.widget.CompoundButtonCompat;
import com.google.android.material.color.MaterialColors;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * The rows run enabled-checked, enabled-unchecked, disabled-checked and disabled-unchecked.
     * ColorStateList uses the first row that matches, and each index lines up with the color array
     * built below.
     */
    public static final int[][] TINT_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;


    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on the first call only; later calls return the same list.
        if (this.tintList == null) {
            int[] iArr = new int[4];
            int resolveThemeColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int resolveThemeColor2 = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int resolveThemeColor3 = MaterialColors.getColor(this, R.attr.colorSurface);
            // Each color is laid over the surface color. Enabled-checked uses the activated color
            // at full opacity, enabled-unchecked uses onSurface at 0.54, and both disabled states
            // use onSurface at 0.38.
            iArr[0] = MaterialColors.layer(resolveThemeColor3, resolveThemeColor, 1.0f);
            iArr[1] = MaterialColors.layer(resolveThemeColor3, resolveThemeColor2, 0.54f);
            iArr[2] = MaterialColors.layer(resolveThemeColor3, resolveThemeColor2, 0.38f);
            iArr[3] = MaterialColors.layer(resolveThemeColor3, resolveThemeColor2, 0.38f);
            this.tintList = new ColorStateList(TINT_STATES, iArr);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies only when no button tint is set, so a tint set by other code is not
        // overwritten.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Passing null clears whatever button tint is present, not just the theme one.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
