/*
 * Binds one catalogue product row: name, pack size, product info, price and offer text. inflate
 * builds the row and the private constructor resolves every child once. Two naming schemes reach
 * the same views: the public fields serve the catalogue delegate, while getRoot and the getter
 * methods serve the order update's product picker.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.views.ViewFinder;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/** One product of the catalogue (res/layout/item_product_catalogue.xml), app.products.ProductItemDelegate. */
public final class ProductItemBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final CustomMediumTV productName;
    @NonNull
    public final CustomTV comboPackSize, comboPackDetails, offerDetailsTv;
    @NonNull
    public final CustomBoldTv mtpTv;

    private ProductItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.productName = ViewFinder.findChildViewById(R.id.productNameTv, rootView);
        this.comboPackSize = ViewFinder.findChildViewById(R.id.packSizeTv, rootView);
        this.comboPackDetails = ViewFinder.findChildViewById(R.id.productInfoTv, rootView);
        this.mtpTv = ViewFinder.findChildViewById(R.id.priceTv, rootView);
        this.offerDetailsTv = ViewFinder.findChildViewById(R.id.offerDetailsTv, rootView);
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false gives the row layout params derived from
        // the parent yet returns the row itself, not the parent; the row is then added by hand
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product_catalogue, parent, false);
        if (attachToParent) parent.addView(root);
        return new ProductItemBinding(root);
    }

    // The order update's product picker (updateorder.ProductSelectionAdapter) names the views so.
    @NonNull
    public com.elvovel.layout.CustomConstraintLayout getRoot() {
        // The cast holds only while the catalogue row's root is a CustomConstraintLayout.
        return (com.elvovel.layout.CustomConstraintLayout) rootView;
    }

    public CustomMediumTV getProductNameTv() { return productName; }
    public CustomTV getPackSizeTv() { return comboPackSize; }
    public CustomTV getProductDetailsTv() { return comboPackDetails; }
    public CustomBoldTv getPriceTv() { return mtpTv; }
}
