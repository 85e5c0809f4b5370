/*
 * Inflates the brand priority sheet and keeps its close icon, brand list and done button for the
 * bottom sheet to wire up. The sheet is inflated detached, and getRoot returns that view for the
 * caller to show.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomBtn;
import com.mononsoft.jerp.R;

/** The brand priority sheet (app.calralia.brandproduct.BrandProductBottomSheet, res/layout/sheet_brand_product.xml). */
public final class BrandProductSheetBinding implements ViewBinding {
    public final View root;
    public final ImageView cancelIV;
    public final RecyclerView brandProductRv;
    public final CustomBtn doneBtn;

    private BrandProductSheetBinding(View root) {
        this.root = root;
        cancelIV = ViewFinder.findChildViewById(R.id.cancelIV, root);
        brandProductRv = ViewFinder.findChildViewById(R.id.brandProductRv, root);
        doneBtn = ViewFinder.findChildViewById(R.id.doneBtn, root);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BrandProductSheetBinding inflate(LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the sheet's own root view is what the
        // binding holds.
        return new BrandProductSheetBinding(inflater.inflate(R.layout.sheet_brand_product, null, false));
    }
}
