/*
 * Binds a row with a CustomConstraintLayout root, a CustomTV title, a remove icon and a bold
 * subtitle. There is no inflate: callers inflate the layout themselves and pass its root to bind,
 * which checks title, then removeIv, then subtitle. getRemoveIv exposes the icon under its id
 * name.
 */
package layouts;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvovel.layout.CustomConstraintLayout;
import com.elvovel.textview.TextViewBold;
import com.jallatro.designsystem.CustomTV;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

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

    /** icon under the name the code uses. */
    @NonNull
    public AppCompatImageView getRemoveIv() {
        return icon;
    }

    /** Binds a view inflated from the layout; throws naming the first missing view. */
    @NonNull
    public static ImageTitleBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the exception names the first view not found, for
        // example removeIv when title exists but removeIv does not.
        int id = R.id.title;
        CustomTV v0 = ViewFinder.findChildViewById(id, rootView);
        if (v0 != null) {
            id = R.id.removeIv;
            AppCompatImageView v1 = ViewFinder.findChildViewById(id, rootView);
            if (v1 != null) {
                id = R.id.subtitle;
                TextViewBold v2 = ViewFinder.findChildViewById(id, rootView);
                if (v2 != null) {
                    // All three views exist here; a root that is not a CustomConstraintLayout
                    // fails the cast.
                    return new ImageTitleBinding((CustomConstraintLayout) rootView, v0, v1, v2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
