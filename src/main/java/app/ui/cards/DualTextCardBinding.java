package app.ui.cards;

import android.view.View;

import app.binding2.ViewProvider;

import com.elvovel.layout.CustomConstraintLayout;
import com.jallatro.designsystem.CustomTV;

public final class DualTextCardBinding implements ViewProvider {
    public final CustomConstraintLayout rootLayout;
    public final CustomTV firstText;
    public final CustomTV secondText;

    /**
     * firstText and secondText are both CustomTV, so only their argument order fixes which field
     * refers to which view.
     */
    public DualTextCardBinding(CustomConstraintLayout rootLayout, CustomTV firstText, CustomTV secondText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
