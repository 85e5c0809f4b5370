/*
 * Binds the shift-area row: a CustomConstraintLayout root with a CustomTV title and a bold label.
 * inflate inflates item_shift_area without attaching, adds the root to parent by hand when asked,
 * then calls bind. bind checks title and then label and throws naming the first one missing.
 * getView and getRoot return the same root.
 */
package layouts;

import androidx.viewbinding.ViewBinding;
import app.binding2.ViewProvider;

import android.view.View;

import com.elvovel.layout.CustomConstraintLayout;
import com.elvovel.textview.TextViewBold;
import com.jallatro.designsystem.CustomTV;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class TitleLabelBinding implements ViewProvider {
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

    /** Inflates res/layout/item_shift_area.xml and binds it. */
    @NonNull
    public static TitleLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shift_area, parent, false);
        // A true flag with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The root view (the app's binding interface). */
    @NonNull
    @Override
    public View getView() {
        return getRoot();
    }

    /** Binds a view inflated from the layout; throws naming the first missing view. */
    @NonNull
    public static TitleLabelBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so a missing label after a found title gives a message
        // naming label.
        int id = R.id.title;
        CustomTV v0 = ViewFinder.findChildViewById(id, rootView);
        if (v0 != null) {
            id = R.id.label;
            TextViewBold v1 = ViewFinder.findChildViewById(id, rootView);
            if (v1 != null) {
                // The root must be a CustomConstraintLayout or the cast throws.
                return new TitleLabelBinding((CustomConstraintLayout) rootView, v0, v1);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
