package app.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elvovel.layout.CustomConstraintLayout;
import com.elvovel.textview.TextViewRegular;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

/**
 * The root is a CustomConstraintLayout. getRoot hands it out as a plain View, so callers needing
 * its own API use the root field.
 */
public final class HeaderBinding implements ViewBinding {
    public final CustomConstraintLayout root;
    public final CustomTV titleText;
    public final CustomMediumTV subtitleText;
    public final TextViewRegular descriptionText;

    public HeaderBinding(CustomConstraintLayout root, CustomTV titleText,
                         CustomMediumTV subtitleText, TextViewRegular descriptionText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
