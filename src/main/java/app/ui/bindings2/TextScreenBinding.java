/*
 * Holds a root layout and four text views that were found elsewhere, with no inflation of its own.
 * The constructor stores them as given, and getView returns the root as the binding's top view.
 */
package app.ui.bindings2;

import android.view.View;

import com.elvovel.layout.CustomConstraintLayout;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class TextScreenBinding implements ViewProvider {
    public final CustomConstraintLayout root;
    public final CustomTV title;
    public final CustomMediumTV subtitle;
    public final TextViewRegular body;
    public final CustomMediumTV footer;

    /**
     * The arguments are stored unchanged and unchecked, so a null view stays null in its public
     * field.
     */
    public TextScreenBinding(CustomConstraintLayout root,
                             CustomTV title,
                             CustomMediumTV subtitle,
                             TextViewRegular body,
                             CustomMediumTV footer) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public View getView() { return root; }
}
