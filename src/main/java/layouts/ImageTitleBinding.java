package layouts;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvovel.layout.CustomConstraintLayout;
import com.elvovel.textview.TextViewBold;
import com.jallatro.designsystem.CustomTV;

/**
 * Immutable holder of a root, an icon and two labels. subtitle is a TextViewBold and title is a
 * CustomTV; g() returns root.
 */
public final class ImageTitleBinding implements ViewBinding {
    public final CustomConstraintLayout root;
    public final CustomTV title;
    public final AppCompatImageView icon;
    public final TextViewBold subtitle;

    public ImageTitleBinding(CustomConstraintLayout root, CustomTV title, AppCompatImageView icon, TextViewBold subtitle) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
