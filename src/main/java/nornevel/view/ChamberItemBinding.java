/*
 * View binding for one status row. bind finds four child views by id inside a LinearLayoutCompat
 * root and keeps them in fields, and inflate creates the row from its layout before binding it.
 * Lookups run in a fixed order and stop at the first missing view, whose resource name goes into
 * the exception.
 */
package nornevel.view;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class ChamberItemBinding implements ViewProvider {
    public final CheckBox checkBox;
    public final LinearLayoutCompat root;
    public final CustomTV codeText;
    public final CustomTV nameText;
    public final CustomBoldTv boldText;

    /**
     * The fourth parameter is stored in codeText, which getProductTv returns. bind passes the
     * productTv view in that slot and the nameText view in the third.
     */
    public ChamberItemBinding(LinearLayoutCompat linearLayoutCompat, CheckBox checkBox, CustomTV nameTv, CustomTV codeTv, CustomBoldTv boldText) {
        this.root = linearLayoutCompat;
        this.checkBox = checkBox;
        this.nameText = nameTv;
        this.codeText = codeTv;
        this.boldText = boldText;
    }

    @Override
    public final View getView() {
        return root;
    }

    // The names the DCR status row (app.callreport.CallReportStatusAdapter) reads.
    public final CheckBox getCheckboxCb() { return checkBox; }
    public final CustomTV getProductTv() { return codeText; }

    /** Inflates res/layout/dcr_status_item.xml and binds it. */
    public static ChamberItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The row is inflated with attachToParent false and added to the parent only when asked.
        // That way the view handed to bind is always the row itself, not the parent.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.dcr_status_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the row's views up by id; throws naming a missing one. */
    public static ChamberItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so a failure still names the view that was missing.
        // For example, if nameText is absent, the message names nameText and productTv is never
        // looked up.
        int id = com.mononsoft.jerp.R.id.checkboxCb;
        CheckBox checkBox = app.views.ViewFinder.findChildViewById(id, rootView);
        if (checkBox != null) {
            id = com.mononsoft.jerp.R.id.nameText;
            CustomTV name = app.views.ViewFinder.findChildViewById(id, rootView);
            if (name != null) {
                id = com.mononsoft.jerp.R.id.productTv;
                CustomTV products = app.views.ViewFinder.findChildViewById(id, rootView);
                if (products != null) {
                    id = com.mononsoft.jerp.R.id.boldText;
                    CustomBoldTv time = app.views.ViewFinder.findChildViewById(id, rootView);
                    if (time != null) {
                        // The root is cast to LinearLayoutCompat, so a layout whose root has
                        // another type throws ClassCastException.
                        return new ChamberItemBinding((LinearLayoutCompat) rootView, checkBox, name, products, time);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
