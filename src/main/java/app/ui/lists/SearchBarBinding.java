/*
 * Holds a search bar row: a linear root, leading, trailing and right icons, label, hint and action
 * texts, and an input field. The constructor only stores what it is given, and no lookup happens
 * here. The caller finds the views, and getView returns the root that was passed in.
 */
package app.ui.lists;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomTV;

public final class SearchBarBinding implements ViewProvider {
    public final LinearLayoutCompat rootLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final CustomTV labelText;
    public final CustomTV hintText;
    /**
     * The one editable field here; the other texts are CustomTV.
     */
    public final CustomET inputField;
    public final AppCompatImageView trailingIcon;
    public final CustomTV actionText;

    public SearchBarBinding(
            LinearLayoutCompat rootLayout,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            CustomTV labelText,
            CustomTV hintText,
            CustomET inputField,
            AppCompatImageView trailingIcon,
            CustomTV actionText) {
        // Each argument is stored as given, with no null check.
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
        this.hintText = hintText;
        this.inputField = inputField;
        this.trailingIcon = trailingIcon;
        this.actionText = actionText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
