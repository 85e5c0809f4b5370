/*
 * Holds a row of three CustomTV texts on a constraint layout root. The constructor stores what it
 * is given and getView returns the root; finding the views is left to the caller.
 */
package app.ui.panels;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomTV;

public final class TripleTextRowBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final CustomTV firstText;
    public final CustomTV secondText;
    public final CustomTV thirdText;

    public TripleTextRowBinding(ConstraintLayout rootLayout, CustomTV firstText, CustomTV secondText, CustomTV thirdText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
