/*
 * Holds typed references to one order row's views; inflate creates one binding for each row the
 * adapter makes. The constructor looks up each view by id once, and the row total is reachable as
 * both priceTv and totalText.
 */
package updateorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * One product of the order being updated (res/layout/item_update_order_product.xml):
 * updateorder.OrderItemsAdapter and app.cart.QuantityWatcher (which calls the row total totalText).
 */
public final class OrderItemBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final CustomMediumTV productNameTv;
    @NonNull
    public final CustomTV unitPriceTv;
    @NonNull
    public final EditText qtyEt;
    @NonNull
    public final CustomBoldTv priceTv, totalText;
    @NonNull
    public final AppCompatImageView removeIv, addIv, minusIv;

    private OrderItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.productNameTv = ViewFinder.findChildViewById(R.id.productNameTv, rootView);
        this.unitPriceTv = ViewFinder.findChildViewById(R.id.unitPriceTv, rootView);
        this.qtyEt = ViewFinder.findChildViewById(R.id.qtyEt, rootView);
        // This chained assignment makes both fields hold the one priceTv view, so a total the
        // quantity watcher writes to totalText is what the adapter sees as priceTv.
        this.priceTv = this.totalText = ViewFinder.findChildViewById(R.id.priceTv, rootView);
        this.removeIv = ViewFinder.findChildViewById(R.id.removeIv, rootView);
        this.addIv = ViewFinder.findChildViewById(R.id.addIv, rootView);
        this.minusIv = ViewFinder.findChildViewById(R.id.minusIv, rootView);
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false always returns the row's own root, which the
        // constructor's lookups need; passing parent still applies the row's layout params. With
        // attachToParent true, the root is then added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_update_order_product, parent, false);
        if (attachToParent) parent.addView(root);
        return new OrderItemBinding(root);
    }
}
