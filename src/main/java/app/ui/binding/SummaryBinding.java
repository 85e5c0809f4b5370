/*
 * Binds the five text views of one product row to fields and to numbered getters. inflate creates
 * the row layout, finds each child by id and passes the results to the constructor in a fixed
 * order. The getters return those fields, so getValueOne reads priceTotalTv and getValueTwo reads
 * priceProductNameTv.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class SummaryBinding implements ViewProvider{
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final CustomTV valueView;

    @NonNull
    public final CustomTV incomeValue;

    @NonNull
    public final CustomTV priceView;

    @NonNull
    public final CustomTV totalQuantity;

    @NonNull
    public final CustomTV totalView;

    /**
     * Parameter order matters. inflate passes priceProductNameTv as value, priceTpVatTv as
     * incomeValue, priceTpTv as price, priceQtyTv as totalQuantity and priceTotalTv as total.
     */
    public SummaryBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull CustomTV value,
            @NonNull CustomTV incomeValue,
            @NonNull CustomTV price,
            @NonNull CustomTV totalQuantity,
            @NonNull CustomTV total
    ) {
        this.rootView = rootView;
        this.valueView = value;
        this.incomeValue = incomeValue;
        this.priceView = price;
        this.totalQuantity = totalQuantity;
        this.totalView = total;
    }

    @NonNull
    @Override
    public final View getView(){
        return rootView;
    }

    // A product row of the checkout (res/layout/item_order_price.xml) reads the views by these names.
    /** The line total. */
    @NonNull
    public final CustomTV getValueOne() {
        return totalView;
    }

    /** The product name. */
    @NonNull
    public final CustomTV getValueTwo() {
        return valueView;
    }

    /** The quantity. */
    @NonNull
    public final CustomTV getValueThree() {
        return totalQuantity;
    }

    /** TP + VAT. */
    @NonNull
    public final CustomTV getValueFour() {
        return incomeValue;
    }

    /** TP. */
    @NonNull
    public final CustomTV getValueFive() {
        return priceView;
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from parent and
        // leaves attaching to the next line; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_order_price, parent, false);
        if (attachToParent) parent.addView(root);
        // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        return new SummaryBinding((LinearLayoutCompat) root,
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.priceProductNameTv, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.priceTpVatTv, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.priceTpTv, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.priceQtyTv, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.priceTotalTv, root));
    }
}
