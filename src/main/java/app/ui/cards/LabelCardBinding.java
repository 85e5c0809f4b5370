package app.ui.cards;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewRegular;

public final class LabelCardBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final TextViewRegular labelText;

    /**
     * Stores both views as given, with no null checks; getView returns rootLayout.
     */
    public LabelCardBinding(ConstraintLayout rootLayout, TextViewRegular labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
