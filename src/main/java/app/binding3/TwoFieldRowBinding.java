/*
 * Binds a promo material row with two labels and a quantity input. inflate creates the row,
 * attaches it if asked and calls bind. bind looks up the three ids one after another and builds
 * the binding only when all exist. getQtyEt returns the input under its id name.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomTV;

public final class TwoFieldRowBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final CustomTV leftLabel;
    public final CustomTV rightLabel;
    public final CustomET amountInput;

    public TwoFieldRowBinding(LinearLayoutCompat root, CustomTV leftLabel, CustomTV rightLabel,
                              CustomET amountInput) {
        this.root = root;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.amountInput = amountInput;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    // The name the call report's promo material row (alriza.details.PelnoBexAdapter) reads.
    public final CustomET getQtyEt() { return amountInput; }

    /** Inflates res/layout/promo_material_row.xml and binds it. */
    public static TwoFieldRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false borrows its layout parameters; addView then
        // attaches only when attachToParent is true.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.promo_material_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the row's views up by id; throws naming a missing one. */
    public static TwoFieldRowBinding bind(View rootView) {
        // id tracks the lookup in progress: if both labels are found but qtyEt is not, id is qtyEt
        // when the nested checks fall through, and the exception names it.
        int id = com.mononsoft.jerp.R.id.leftLabel;
        CustomTV left = app.views.ViewFinder.findChildViewById(id, rootView);
        if (left != null) {
            id = com.mononsoft.jerp.R.id.rightLabel;
            CustomTV right = app.views.ViewFinder.findChildViewById(id, rootView);
            if (right != null) {
                id = com.mononsoft.jerp.R.id.qtyEt;
                CustomET qty = app.views.ViewFinder.findChildViewById(id, rootView);
                if (qty != null) {
                    // The root must be a LinearLayoutCompat or this cast throws.
                    return new TwoFieldRowBinding((LinearLayoutCompat) rootView, left, right, qty);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
