/*
 * Binds one tour shift row from tour_shift_item: a title, two radio buttons and a remove icon
 * under a ConstraintLayout root. Either inflate leads to bind, which looks each child up by id in
 * a fixed order.
 */
package app.binding.lists;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.radio.RadioButtonRegular;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class ChoiceBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final CustomTV title;
    public final RadioButtonRegular firstRadio;
    public final RadioButtonRegular secondRadio;
    public final AppCompatImageView icon;

    public ChoiceBinding(
        ConstraintLayout rootView,
        CustomTV title,
        RadioButtonRegular firstRadio,
        RadioButtonRegular secondRadio,
        AppCompatImageView icon
    ) {
        this.root = rootView;
        this.title = title;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.icon = icon;
    }

    @Override
    public final View getView() {
        return root;
    }

    /** Inflates res/layout/tour_shift_item.xml and binds it. */
    public static ChoiceBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout params for the row's root, so the
        // root's layout_ attributes from the XML are ignored.
        return inflate(inflater, null, false);
    }

    public static ChoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the row itself rather than the parent; addView attaches it
        // only when attachToParent is true.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.tour_shift_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up by id; throws naming a missing one. */
    public static ChoiceBinding bind(View rootView) {
        // id always holds the id just searched, so the exception names exactly the missing view.
        // For example, if secondRadio is absent, removeIv is never searched and the message names
        // secondRadio.
        int id = com.mononsoft.jerp.R.id.titleTv;
        CustomTV titleTv = app.views.ViewFinder.findChildViewById(id, rootView);
        if (titleTv != null) {
            id = com.mononsoft.jerp.R.id.firstRadio;
            RadioButtonRegular firstRadio = app.views.ViewFinder.findChildViewById(id, rootView);
            if (firstRadio != null) {
                id = com.mononsoft.jerp.R.id.secondRadio;
                RadioButtonRegular secondRadio = app.views.ViewFinder.findChildViewById(id, rootView);
                if (secondRadio != null) {
                    id = com.mononsoft.jerp.R.id.removeIv;
                    AppCompatImageView removeIv = app.views.ViewFinder.findChildViewById(id, rootView);
                    if (removeIv != null) {
                        return new ChoiceBinding((ConstraintLayout) rootView, titleTv, firstRadio, secondRadio, removeIv);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
