/*
 * Holds the product quantity sheet's views: the product name, the quantity field, and the six
 * clickable views for minus, plus, remove, cancel and update. inflate is the only way to get one;
 * it inflates the layout detached and the private constructor looks each view up once. getView
 * returns the root for ViewProvider callers, and getCountInput returns the same EditText as qtyEt.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.mononsoft.jerp.R;

/**
 * The quantity sheet of app.product.dialog.ProductUpdateDialog (res/layout/product_update_dialog.xml):
 * product name, quantity with minus/plus/remove, cancel and update.
 */
public final class ProductDialogBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView productName;
    /**
     * Both qtyEt and getCountInput return this one field, so text read through either is the same.
     */
    @NonNull
    public final EditText qtyEt;

    /** The name app.sydanor.FragmentActionLambda kind 15 reads. */
    public EditText getCountInput() { return qtyEt; }
    /**
     * Typed only as View, because callers just attach click listeners or change visibility; other
     * widget methods need a cast.
     */
    @NonNull
    public final View cancelIV, cancelBtn, updateBtn, removeIv, plusIV, minusIV;

    /**
     * Every lookup runs here, once, under the freshly inflated root.
     */
    private ProductDialogBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.productName = ViewFinder.findChildViewById(R.id.productName, rootView);
        this.qtyEt = ViewFinder.findChildViewById(R.id.qtyEt, rootView);
        this.cancelIV = ViewFinder.findChildViewById(R.id.cancelIV, rootView);
        this.cancelBtn = ViewFinder.findChildViewById(R.id.cancelBtn, rootView);
        this.updateBtn = ViewFinder.findChildViewById(R.id.updateBtn, rootView);
        this.removeIv = ViewFinder.findChildViewById(R.id.removeIv, rootView);
        this.plusIV = ViewFinder.findChildViewById(R.id.plusIV, rootView);
        this.minusIV = ViewFinder.findChildViewById(R.id.minusIV, rootView);
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static ProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the dialog places getView() in its own window.
        return new ProductDialogBinding(inflater.inflate(R.layout.product_update_dialog, null, false));
    }
}
