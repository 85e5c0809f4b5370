/*
 * Holds a header block's views under a CustomConstraintLayout root: title, body, bold, detail and
 * action texts. The constructor sets the fields once, in declaration order, and getView returns
 * the root.
 */
package detailscreen;

import android.view.View;

import app.binding2.ViewProvider;

import com.elvovel.layout.CustomConstraintLayout;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class HeaderBinding implements ViewProvider {
    public final CustomConstraintLayout root;

    public final CustomMediumTV titleText;

    public final TextViewRegular bodyText;

    public final CustomBoldTv boldText;

    public final CustomTV detailText;

    public final CustomMediumTV actionText;

    /**
     * Arguments map one to one onto the fields in the same order. No view is checked or altered
     * here.
     */
    public HeaderBinding(
            CustomConstraintLayout root,
            CustomMediumTV titleText,
            TextViewRegular bodyText,
            CustomBoldTv boldText,
            CustomTV detailText,
            CustomMediumTV actionText
    ) {
        this.root       = root;
        this.titleText  = titleText;
        this.bodyText   = bodyText;
        this.boldText   = boldText;
        this.detailText = detailText;
        this.actionText = actionText;
    }

    @Override
    public final View getView() {
        return root;
    }
}
