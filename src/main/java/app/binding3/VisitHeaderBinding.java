/*
 * Binds the visited doctor's header in the call report details: the cancel-visit icon and the
 * degree, code, name and reporting time texts. bind resolves all five ids, stops at the first
 * missing one with a named error, and hands the typed views to the constructor. The header can
 * also be built directly from views already at hand.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;

/** The visited doctor's header of the call report details (name, degree, code, reporting time, cancel visit). */
public final class VisitHeaderBinding implements ViewBinding {

    public final View root;
    public final AppCompatImageView cancelVisitIv;
    public final CustomTV degreeTv;
    public final CustomTV doctorCodeTv;
    public final CustomBoldTv doctorNameTv;
    public final CustomTV reportingTimeTv;

    public VisitHeaderBinding(View root, AppCompatImageView cancelVisitIv, CustomTV degreeTv, CustomTV doctorCodeTv,
                              CustomBoldTv doctorNameTv, CustomTV reportingTimeTv) {
        this.root = root;
        this.cancelVisitIv = cancelVisitIv;
        this.degreeTv = degreeTv;
        this.doctorCodeTv = doctorCodeTv;
        this.doctorNameTv = doctorNameTv;
        this.reportingTimeTv = reportingTimeTv;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Looks the header's views up by id; throws naming a missing one. */
    public static VisitHeaderBinding bind(View rootView) {
        // Positions in this array must match the casts in the return below; for example, index 3
        // is doctorNameTv and is cast to CustomBoldTv, so reordering one without the other throws
        // ClassCastException.
        int[] ids = {com.mononsoft.jerp.R.id.cancelVisitIv, com.mononsoft.jerp.R.id.degreeTv, com.mononsoft.jerp.R.id.doctorCodeTv,
                com.mononsoft.jerp.R.id.doctorNameTv, com.mononsoft.jerp.R.id.reportingTimeTv};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                // Stops at the first absent view, so ids after it are never looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new VisitHeaderBinding(rootView, (AppCompatImageView) views[0], (CustomTV) views[1], (CustomTV) views[2],
                (CustomBoldTv) views[3], (CustomTV) views[4]);
    }
}
