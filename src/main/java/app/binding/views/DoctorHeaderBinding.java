/*
 * Binds the doctor name and code views of an inflated header and fails fast if either is absent.
 * bind looks each id up in a fixed order and the constructor only stores the results. The public
 * constructor also lets callers pass views they already hold.
 */
package app.binding.views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;

/** The doctor header of the call plan doctor sheet (name and code; res/layout/layout_doctor_header.xml). */
public final class DoctorHeaderBinding implements ViewBinding {

    public final View root;
    public final CustomBoldTv tvDoctorName;
    public final CustomTV tvDoctorCode;

    public DoctorHeaderBinding(View root, CustomBoldTv tvDoctorName, CustomTV tvDoctorCode) {
        this.root = root;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorCode = tvDoctorCode;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Looks the header's views up by id; throws naming a missing one. */
    public static DoctorHeaderBinding bind(View rootView) {
        // The order of ids fixes the casts in the return: index 0 becomes the bold name view and
        // index 1 the code view.
        int[] ids = {com.mononsoft.jerp.R.id.tvDoctorName, com.mononsoft.jerp.R.id.tvDoctorCode};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                // getResourceName gives the id's full package:type/entry name, so the message
                // shows which view the layout lacks.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new DoctorHeaderBinding(rootView, (CustomBoldTv) views[0], (CustomTV) views[1]);
    }
}
