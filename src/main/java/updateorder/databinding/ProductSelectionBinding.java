/*
 * Holds the product picker sheet's root view together with its list, search field, close icon and
 * done button. Each of these is looked up once from the inflated root in the private constructor,
 * so the fields never change afterwards. inflate creates the root with no parent and no
 * attachment. The caller must therefore give getView() a container before the sheet can show.
 */
package updateorder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomET;
import com.mononsoft.jerp.R;

/** The order update's product picker sheet (res/layout/update_order_product_selection.xml): updateorder.ProductSelectionDialog. */
public final class ProductSelectionBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView itemRv;
    @NonNull
    public final CustomET searchEt;
    @NonNull
    public final AppCompatImageView cancelIV;
    @NonNull
    public final CustomBtn doneBtn;

    private ProductSelectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Every lookup starts from the freshly inflated root. The field's declared type is the
        // view class the lookup is expected to return.
        this.itemRv = ViewFinder.findChildViewById(R.id.itemRv, rootView);
        this.searchEt = ViewFinder.findChildViewById(R.id.searchEt, rootView);
        this.cancelIV = ViewFinder.findChildViewById(R.id.cancelIV, rootView);
        this.doneBtn = ViewFinder.findChildViewById(R.id.doneBtn, rootView);
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static ProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back detached, and its
        // layout_* attributes are not resolved against any container.
        return new ProductSelectionBinding(inflater.inflate(R.layout.update_order_product_selection, null, false));
    }
}
