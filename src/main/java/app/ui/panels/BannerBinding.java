package app.ui.panels;

import android.view.View;

import app.binding2.ViewProvider;

import com.elvovel.layout.CustomConstraintLayout;
import com.elvovel.textview.TextViewBold;
import com.jallatro.designsystem.CustomTV;

public final class BannerBinding implements ViewProvider {
    public final CustomConstraintLayout rootLayout;
    public final CustomTV captionText;
    public final TextViewBold titleText;

    /**
     * captionText and titleText have different types, so swapping them fails to compile rather
     * than binding the wrong view.
     */
    public BannerBinding(CustomConstraintLayout rootLayout, CustomTV captionText, TextViewBold titleText) {
        this.rootLayout = rootLayout;
        this.captionText = captionText;
        this.titleText = titleText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
