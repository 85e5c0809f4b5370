/*
 * Binds one return history row. inflate builds item_return_history with parent's layout params,
 * attaches it only on request, and passes its ConstraintLayout root to the private constructor.
 * That constructor resolves eight child views by id once. A binder can then set the name, code,
 * invoice number, date, status, address, divider and mio name views on each bind without searching
 * the tree. getView returns the root for the ViewProvider side.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

/** One row of the return history (res/layout/item_return_history.xml; returnhistory.ReturnHistoryAdapter). */
public final class ReturnHistoryItemBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;
    public final CustomMediumTV displayNameTv;
    public final CustomTV codeTv;
    public final CustomTV invoiceNoTv;
    public final CustomTV dateTv;
    public final TextViewRegular statusTv;
    public final CustomTV addressTv;
    public final CustomTV dividerTv;
    public final CustomTV mioNameTv;

    private ReturnHistoryItemBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.displayNameTv = ViewFinder.findChildViewById(R.id.displayNameTv, root);
        this.codeTv = ViewFinder.findChildViewById(R.id.codeTv, root);
        this.invoiceNoTv = ViewFinder.findChildViewById(R.id.invoiceNoTv, root);
        this.dateTv = ViewFinder.findChildViewById(R.id.dateTv, root);
        // statusTv is typed TextViewRegular, unlike the CustomTV fields around it. The view with
        // id statusTv must therefore be of that class in the layout.
        this.statusTv = ViewFinder.findChildViewById(R.id.statusTv, root);
        this.addressTv = ViewFinder.findChildViewById(R.id.addressTv, root);
        this.dividerTv = ViewFinder.findChildViewById(R.id.dividerTv, root);
        this.mioNameTv = ViewFinder.findChildViewById(R.id.mioNameTv, root);
    }

    @NonNull
    @Override
    public View getView() {
        return root;
    }

    @NonNull
    public static ReturnHistoryItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_return_history, parent, false);
        if (attachToParent) parent.addView(root);
        // The cast requires the layout's root element to be a ConstraintLayout or a subclass of
        // it.
        return new ReturnHistoryItemBinding((ConstraintLayout) root);
    }
}
