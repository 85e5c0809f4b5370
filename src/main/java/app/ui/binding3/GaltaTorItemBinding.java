/*
 * Binds one collection history row from item_galta_tor. inflate builds the row, the private
 * constructor resolves ten child views by id once, and getView returns the root for the
 * ViewProvider side. Besides the customer name, payment type, date and amount texts, it exposes
 * docInfoCL, a nested ConstraintLayout. It also exposes the document number, bank, branch and
 * account texts, plus paymentTypeBadgeIV, an image view.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

/** One row of the collection history (res/layout/item_galta_tor.xml; app.galtator.GaltaTorAdapter). */
public final class GaltaTorItemBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;
    public final CustomMediumTV customerNameTV;
    public final CustomTV paymentTypeTv;
    public final CustomTV collectionDateTv;
    public final CustomMediumTV amountTv;
    public final ConstraintLayout docInfoCL;
    public final CustomTV docNoTv;
    public final CustomTV bankNameTv;
    public final CustomTV branchNameTv;
    public final CustomTV acNoTv;
    public final ImageView paymentTypeBadgeIV;

    private GaltaTorItemBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        // The id customerNameTV ends in a capital V, unlike the Tv suffix of the other ids. The
        // R.id name must match the layout's id exactly.
        this.customerNameTV = ViewFinder.findChildViewById(R.id.customerNameTV, root);
        this.paymentTypeTv = ViewFinder.findChildViewById(R.id.paymentTypeTv, root);
        this.collectionDateTv = ViewFinder.findChildViewById(R.id.collectionDateTv, root);
        this.amountTv = ViewFinder.findChildViewById(R.id.amountTv, root);
        // docInfoCL is the container view as a whole. The four document texts after it are looked
        // up separately, each from root rather than from docInfoCL.
        this.docInfoCL = ViewFinder.findChildViewById(R.id.docInfoCL, root);
        this.docNoTv = ViewFinder.findChildViewById(R.id.docNoTv, root);
        this.bankNameTv = ViewFinder.findChildViewById(R.id.bankNameTv, root);
        this.branchNameTv = ViewFinder.findChildViewById(R.id.branchNameTv, root);
        this.acNoTv = ViewFinder.findChildViewById(R.id.acNoTv, root);
        this.paymentTypeBadgeIV = ViewFinder.findChildViewById(R.id.paymentTypeBadgeIV, root);
    }

    @NonNull
    @Override
    public View getView() {
        return root;
    }

    @NonNull
    public static GaltaTorItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false lets the row take parent's layout params without being added. The next line
        // adds it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_galta_tor, parent, false);
        if (attachToParent) parent.addView(root);
        return new GaltaTorItemBinding((ConstraintLayout) root);
    }
}
