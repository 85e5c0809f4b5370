/*
 * Binds a row with one label. inflate creates the layout and passes its root to bind, which looks
 * up labelView and either builds the binding or throws naming the missing id.
 */
package listbindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class SimpleItemBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final CustomTV labelView;

    public SimpleItemBinding(ConstraintLayout root, CustomTV labelView) {
        this.root = root;
        this.labelView = labelView;
    }

    @Override
    public View getView() {
        return root;
    }

    /** Inflates res/layout/item_micro_union.xml and binds it. */
    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params during inflation; the root is attached by
        // hand only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_micro_union, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from the layout; throws naming the first missing view. */
    @NonNull
    public static SimpleItemBinding bind(@NonNull View rootView) {
        int id = R.id.labelView;
        CustomTV v0 = ViewFinder.findChildViewById(id, rootView);
        if (v0 != null) {
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new SimpleItemBinding((ConstraintLayout) rootView, v0);
        }
        // Reached only when labelView is absent; getResourceName gives the id's full
        // package:type/entry name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
