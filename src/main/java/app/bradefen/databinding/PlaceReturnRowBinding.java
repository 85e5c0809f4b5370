/*
 * Holds the six views of one repriced return row, looked up once so an adapter can fill the row
 * without searching the view tree again. The two inflate overloads create the row from its layout,
 * optionally add it to a parent, and pass the new view to bind. bind checks the children in a
 * fixed order and builds the binding only when every one is found. getRoot and getView both return
 * the same LinearLayout, so either interface can reach the row.
 */
package app.bradefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * One repriced product of the return placement (res/layout/item_place_return_product.xml): name,
 * TP, TP + VAT, quantity and total.
 */
public final class PlaceReturnRowBinding implements app.binding2.ViewProvider {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CustomTV labelB;
    @NonNull
    public final CustomTV valueC;
    @NonNull
    public final CustomTV valueB;
    @NonNull
    public final CustomTV valueA;
    @NonNull
    public final CustomBoldTv labelA;

    public PlaceReturnRowBinding(@NonNull LinearLayout root, @NonNull CustomTV labelB, @NonNull CustomTV valueC, @NonNull CustomTV valueB, @NonNull CustomTV valueA, @NonNull CustomBoldTv labelA) {
        this.root = root;
        this.labelB = labelB;
        this.valueC = valueC;
        this.valueB = valueB;
        this.valueA = valueA;
        this.labelA = labelA;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlaceReturnRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceReturnRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root take the parent's layout params, while attachToParent
        // false makes inflate return the row itself rather than the parent. Adding the view
        // afterwards keeps bind working on the row's own root.
        View view = inflater.inflate(R.layout.item_place_return_product, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static PlaceReturnRowBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup returns null the exception
        // below names exactly that view.
        int id = 0;
        id = R.id.labelB;
        CustomTV labelB = ViewFinder.findChildViewById(id, rootView);
        if (labelB != null) {
            id = R.id.valueC;
            CustomTV valueC = ViewFinder.findChildViewById(id, rootView);
            if (valueC != null) {
                id = R.id.valueB;
                CustomTV valueB = ViewFinder.findChildViewById(id, rootView);
                if (valueB != null) {
                    id = R.id.valueA;
                    CustomTV valueA = ViewFinder.findChildViewById(id, rootView);
                    if (valueA != null) {
                        id = R.id.labelA;
                        CustomBoldTv labelA = ViewFinder.findChildViewById(id, rootView);
                        if (labelA != null) {
                            // The cast requires the layout's root to be a LinearLayout; any other
                            // root type throws ClassCastException.
                            return new PlaceReturnRowBinding((LinearLayout) rootView, labelB, valueC, valueB, valueA, labelA);
                        }
                    }
                }
            }
        }
        // Lookups run labelB, valueC, valueB, valueA, labelA, so if both valueC and labelA are
        // absent the message names valueC.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
