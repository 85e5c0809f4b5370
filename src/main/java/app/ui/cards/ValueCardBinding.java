package app.ui.cards;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;

public final class ValueCardBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final CustomTV labelText;
    public final CustomTV hintText;
    public final CustomBoldTv valueText;

    /**
     * Argument order differs from field order, with valueText second. Swapping labelText and
     * hintText compiles, since both are CustomTV.
     */
    public ValueCardBinding(ConstraintLayout rootLayout, CustomBoldTv valueText, CustomTV labelText, CustomTV hintText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.hintText = hintText;
        this.valueText = valueText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
