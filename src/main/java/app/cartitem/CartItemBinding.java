/*
 * Holds the views of one cart row, each looked up once when the row is inflated so the adapter and
 * the quantity watcher can update them directly. Only inflate creates instances, because the
 * constructor is private. The line total is exposed under two field names that refer to a single
 * view.
 */
package app.cartitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * One cart row (res/layout/item_cart_product.xml) of app.cart.CartItemsAdapter; the line total is
 * totalPriceTv to the adapter and totalText to app.cart.QuantityWatcher (the same view).
 */
public final class CartItemBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final CustomMediumTV productNameTv;
    @NonNull
    public final CustomTV unitPriceTv;
    @NonNull
    public final CustomET quantityEt;
    @NonNull
    public final CustomBoldTv totalPriceTv, totalText;
    @NonNull
    public final AppCompatImageView addIv, minusIv, removeIv;

    /**
     * Each lookup runs once per inflated row, so recycled rows reuse these references.
     */
    private CartItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.productNameTv = ViewFinder.findChildViewById(R.id.productNameTv, rootView);
        this.unitPriceTv = ViewFinder.findChildViewById(R.id.unitPriceTv, rootView);
        this.quantityEt = ViewFinder.findChildViewById(R.id.quantityEt, rootView);
        // The chained assignment stores one lookup in both fields, so a write through either name
        // updates the same view.
        this.totalPriceTv = this.totalText = ViewFinder.findChildViewById(R.id.totalPriceTv, rootView);
        this.addIv = ViewFinder.findChildViewById(R.id.addIv, rootView);
        this.minusIv = ViewFinder.findChildViewById(R.id.minusIv, rootView);
        this.removeIv = ViewFinder.findChildViewById(R.id.removeIv, rootView);
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the row itself rather than the parent, and the
        // parent still supplies the row's layout params.
        View root = inflater.inflate(R.layout.item_cart_product, parent, false);
        if (attachToParent) parent.addView(root);
        return new CartItemBinding(root);
    }
}
