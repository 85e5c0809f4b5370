/*
 * Holds a CustomConstraintLayout root and one label for an item_chamber_brand row. inflate creates
 * the row unattached, adds it to parent when attach is true, and looks the label up by id.
 */
package app.binding.screens;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;

import com.elvovel.layout.CustomConstraintLayout;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class ItemBinding implements ViewProvider {

    public final CustomConstraintLayout root;
    public final CustomTV label;

    public ItemBinding(
        CustomConstraintLayout root,
        CustomTV label
    ) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getView() {
        return root;
    }

    // One brand of the create-chamber brand sheet (app.brandproduct.BrandProductListAdapter).
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // false keeps the row as the return value, which is cast to CustomConstraintLayout;
        // addView attaches it only on request.
        View v = inflater.inflate(R.layout.item_chamber_brand, parent, false);
        if (attach) parent.addView(v);
        return new ItemBinding((CustomConstraintLayout) v, ViewFinder.findChildViewById(R.id.label, v));
    }
}
