package layouts;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.elvovel.layout.CustomConstraintLayout;
import com.elvovel.textview.TextViewBold;
import com.jallatro.designsystem.CustomTV;

/**
 * Immutable holder of a root with a title and a bold label; g() returns root.
 */
public final class TitleLabelBinding implements ViewBinding {
    public final CustomConstraintLayout root;
    public final CustomTV title;
    public final TextViewBold label;

    public TitleLabelBinding(CustomConstraintLayout root, CustomTV title, TextViewBold label) {
        this.root = root;
        this.title = title;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
