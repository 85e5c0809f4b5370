/*
 * Holds a row's divider and label together with its constraint layout root, which getView returns;
 * there is no inflate or bind, so callers build it through the constructor from views they already
 * found.
 */
package ui.binding.form;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomMediumTV;

import app.binding2.ViewProvider;

public final class SummaryRowBinding implements ViewProvider {
    @NonNull
    public final View divider;
    @NonNull
    public final CustomMediumTV labelText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public SummaryRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider, @NonNull CustomMediumTV labelText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
