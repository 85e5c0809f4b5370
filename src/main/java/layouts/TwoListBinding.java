/*
 * Binds the promo-stock sheet: a ConstraintLayout root with a cancel icon and two lists, each
 * paired with a ConstraintLayout Group. inflate inflates sheet_promo_stock without attaching, adds
 * the root to parent by hand when asked, and then calls bind. bind checks five ids in a fixed
 * order and throws naming the first one missing, so a returned binding holds no null children. The
 * getters expose the fields under the layout's id names; for example, list is itemsRv and
 * secondList is eveningProductRv.
 */
package layouts;

import androidx.viewbinding.ViewBinding;
import app.binding2.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class TwoListBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final Group listGroup;
    public final RecyclerView secondList;
    public final Group secondGroup;

    public TwoListBinding(ConstraintLayout root, AppCompatImageView icon, RecyclerView list, Group listGroup, RecyclerView secondList, Group secondGroup) {
        this.root = root;
        this.icon = icon;
        this.list = list;
        this.listGroup = listGroup;
        this.secondList = secondList;
        this.secondGroup = secondGroup;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** list under the name the code uses. */
    @NonNull
    public RecyclerView getItemsRv() {
        return list;
    }

    /** secondList under the name the code uses. */
    @NonNull
    public RecyclerView getEveningProductRv() {
        return secondList;
    }

    /** icon under the name the code uses. */
    @NonNull
    public AppCompatImageView getCancelIv() {
        return icon;
    }

    /** listGroup under the name the code uses. */
    @NonNull
    public Group getMorningPromoStockGroup() {
        return listGroup;
    }

    /** secondGroup under the name the code uses. */
    @NonNull
    public Group getEveningPromoStockGroup() {
        return secondGroup;
    }

    /** The root view (the app's binding interface). */
    @NonNull
    @Override
    public View getView() {
        return getRoot();
    }

    /** Inflates res/layout/sheet_promo_stock.xml and binds it. */
    @NonNull
    public static TwoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and the XML root's layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_promo_stock, parent, false);
        // When true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from the layout; throws naming the first missing view. */
    @NonNull
    public static TwoListBinding bind(@NonNull View rootView) {
        // The lookups run in the order cancelIv, itemsRv, morningPromoStockGroup,
        // eveningProductRv, eveningPromoStockGroup, and the message names the first id missing in
        // this order.
        int id = R.id.cancelIv;
        AppCompatImageView v0 = ViewFinder.findChildViewById(id, rootView);
        if (v0 != null) {
            id = R.id.itemsRv;
            RecyclerView v1 = ViewFinder.findChildViewById(id, rootView);
            if (v1 != null) {
                id = R.id.morningPromoStockGroup;
                Group v2 = ViewFinder.findChildViewById(id, rootView);
                if (v2 != null) {
                    id = R.id.eveningProductRv;
                    RecyclerView v3 = ViewFinder.findChildViewById(id, rootView);
                    if (v3 != null) {
                        id = R.id.eveningPromoStockGroup;
                        Group v4 = ViewFinder.findChildViewById(id, rootView);
                        if (v4 != null) {
                            // v0 to v4 map onto icon, list, listGroup, secondList and secondGroup;
                            // both lists and both groups share types, so swapping them here would
                            // still compile.
                            return new TwoListBinding((ConstraintLayout) rootView, v0, v1, v2, v3, v4);
                        }
                    }
                }
            }
        }
        // For example, with cancelIv and itemsRv found but morningPromoStockGroup missing, the
        // message names morningPromoStockGroup and the later ids are never looked up.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
