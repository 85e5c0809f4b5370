package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import widget.ButtonTintHelper;
import theme.ApplicationProvider;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Index-aligned with the colors in getMaterialThemeColorsTintList: enabled checked, enabled
     * unchecked, disabled checked, disabled unchecked.
     */
    public static final int[][] TINT_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;


    /**
     * Built on first use and cached in tintList, so the theme colors are resolved once per
     * instance.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] iArr = new int[4];
            int resolveThemeColor = ApplicationProvider.resolveThemeColor(2130903362, this);
            int resolveThemeColor2 = ApplicationProvider.resolveThemeColor(2130903381, this);
            int resolveThemeColor3 = ApplicationProvider.resolveThemeColor(2130903404, this);
            // Alpha is 1.0 for enabled checked, 0.54 for enabled unchecked, and 0.38 for both
            // disabled states. The order must match TINT_STATES.
            iArr[0] = ApplicationProvider.withAlpha(resolveThemeColor3, 1.0f, resolveThemeColor);
            iArr[1] = ApplicationProvider.withAlpha(resolveThemeColor3, 0.54f, resolveThemeColor2);
            iArr[2] = ApplicationProvider.withAlpha(resolveThemeColor3, 0.38f, resolveThemeColor2);
            iArr[3] = ApplicationProvider.withAlpha(resolveThemeColor3, 0.38f, resolveThemeColor2);
            this.tintList = new ColorStateList(TINT_STATES, iArr);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the theme tint on attach only when no button tint is set, so an explicit tint
        // is kept.
        if (this.useMaterialThemeColors && ButtonTintHelper.getButtonTint(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            ButtonTintHelper.setButtonTint(this, getMaterialThemeColorsTintList());
        } else {
            // Turning this off clears the button tint entirely.
            ButtonTintHelper.setButtonTint(this, null);
        }
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
