/*
 * Holds one product row of the review order details, a LinearLayoutCompat with five text views.
 * inflate inflates detached using the parent's layout params, attaches only when asked, and fills
 * the fields straight from five id lookups with no null checks.
 */
package app.binding.second;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomTV;

public final class SummaryRowBinding implements ViewProvider {
    public final LinearLayoutCompat root;
    public final CustomTV firstText;
    public final CustomTV secondText;
    public final CustomTV thirdText;
    public final CustomTV fourthText;
    public final CustomTV fifthText;

    public SummaryRowBinding(LinearLayoutCompat linearLayoutCompat, CustomTV customTV, CustomTV customTV2, CustomTV customTV3, CustomTV customTV4, CustomTV customTV5) {
        this.root = linearLayoutCompat;
        this.firstText = customTV;
        this.secondText = customTV2;
        this.thirdText = customTV3;
        this.fourthText = customTV4;
        this.fifthText = customTV5;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    // The review order details (app.reviewdetails.OrderItemsAdapter, res/layout/item_review_order_product.xml):
    // product, unit price, price with VAT, quantity, row total.
    public static SummaryRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        View v = inflater.inflate(com.mononsoft.jerp.R.layout.item_review_order_product, parent, false);
        // parent must be non-null when attach is true.
        if (attach) parent.addView(v);
        // valueText, extraText, noteText, unitText and labelText fill firstText through fifthText
        // in that order, and the getters below return them under the id names, so getUnitText, for
        // example, returns fourthText. The root must be a LinearLayoutCompat for the cast to
        // succeed.
        return new SummaryRowBinding((LinearLayoutCompat) v,
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.valueText, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.extraText, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.noteText, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.unitText, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.labelText, v));
    }

    public CustomTV getValueText() { return firstText; }
    public CustomTV getExtraText() { return secondText; }
    public CustomTV getNoteText() { return thirdText; }
    public CustomTV getUnitText() { return fourthText; }
    public CustomTV getLabelText() { return fifthText; }
}
