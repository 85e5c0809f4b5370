/*
 * Holds the views of a summary row in a LinearLayoutCompat: label, value, caption and footer
 * texts, plus an arrow icon. The constructor assigns the fields once, and getView returns the
 * root.
 */
package detailscreen;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewMedium;
import com.jallatro.designsystem.CustomTV;

public final class SummaryRowBinding implements ViewProvider {
    public final LinearLayoutCompat root;

    public final CustomTV labelText;

    public final CustomTV valueText;

    public final TextViewMedium captionText;

    public final AppCompatImageView arrowIcon;

    public final CustomTV footerText;

    /**
     * Arguments follow the field order one to one. References are kept as given, and this class
     * sets no text or visibility itself.
     */
    public SummaryRowBinding(
            LinearLayoutCompat root,
            CustomTV labelText,
            CustomTV valueText,
            TextViewMedium captionText,
            AppCompatImageView arrowIcon,
            CustomTV footerText
    ) {
        this.root        = root;
        this.labelText   = labelText;
        this.valueText   = valueText;
        this.captionText = captionText;
        this.arrowIcon   = arrowIcon;
        this.footerText  = footerText;
    }

    @Override
    public final View getView() {
        return root;
    }
}
