package app.ui.binding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewBold;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class HeaderBinding implements ViewProvider {
    public final TextViewBold nameText;
    public final CustomMediumTV subtitleText;
    public final CustomTV codeText;
    public final ConstraintLayout root;

    @Override
    public final View getView() {
        return root;
    }

    /**
     * The third argument becomes codeText and the fourth becomes subtitleText. Their distinct
     * types turn a swap into a compile error.
     */
    public HeaderBinding(ConstraintLayout constraintLayout, TextViewBold textViewBold, CustomTV customTV, CustomMediumTV customMediumTV) {
        this.root = constraintLayout;
        this.nameText = textViewBold;
        this.codeText = customTV;
        this.subtitleText = customMediumTV;
    }
}
