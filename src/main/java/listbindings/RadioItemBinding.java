/*
 * Binds a row with a label and two radio buttons. inflate creates the layout and passes its root
 * to bind. bind looks up the three views by id and builds the binding only if all are present,
 * otherwise failing with the resource name of the first one not found.
 */
package listbindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.radio.RadioButtonRegular;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class RadioItemBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final CustomTV labelView;

    public final RadioButtonRegular firstRadio;

    public final RadioButtonRegular secondRadio;

    public RadioItemBinding(
            ConstraintLayout root,
            CustomTV labelView,
            RadioButtonRegular firstRadio,
            RadioButtonRegular secondRadio
    ) {
        this.root = root;
        this.labelView = labelView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    @Override
    public View getView() {
        return root;
    }

    /** Inflates res/layout/item_micro_union_shift.xml and binds it. */
    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root, which bind needs, so
        // attaching is done by hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_micro_union_shift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from the layout; throws naming the first missing view. */
    @NonNull
    public static RadioItemBinding bind(@NonNull View rootView) {
        // id always holds the id currently being searched, so the exception names the view that
        // was missing.
        int id = R.id.labelView;
        CustomTV v0 = ViewFinder.findChildViewById(id, rootView);
        if (v0 != null) {
            id = R.id.firstRadio;
            RadioButtonRegular v1 = ViewFinder.findChildViewById(id, rootView);
            if (v1 != null) {
                id = R.id.secondRadio;
                RadioButtonRegular v2 = ViewFinder.findChildViewById(id, rootView);
                if (v2 != null) {
                    return new RadioItemBinding((ConstraintLayout) rootView, v0, v1, v2);
                }
            }
        }
        // Example: labelView found, firstRadio missing: id is still R.id.firstRadio, so the
        // message ends with that id's full resource name and secondRadio is never searched.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
