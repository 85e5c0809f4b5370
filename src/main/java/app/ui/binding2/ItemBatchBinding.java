/*
 * Wraps the views of one selected-batch row for an adapter. inflate creates the row, and the
 * private constructor looks up each child once by id and keeps the references in public fields for
 * the row's binder.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomMediumTV;
import com.mononsoft.jerp.R;

/**
 * One selected batch (res/layout/item_batch_selected.xml): app.ui.base2.BatchAdapter2 - batch no, quantity
 * with minus/plus, expired or damaged, remove.
 */
public final class ItemBatchBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final CustomMediumTV batchNoTv;
    @NonNull
    public final EditText qtyEt;
    @NonNull
    public final RadioButton expiredRb, returnRb;
    @NonNull
    public final AppCompatImageView removeIv, addIv, minusIv;

    /**
     * Every lookup is given this row's root, so each binding holds its own row's views.
     */
    private ItemBatchBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.batchNoTv = ViewFinder.findChildViewById(R.id.batchNoTv, rootView);
        this.qtyEt = ViewFinder.findChildViewById(R.id.qtyEt, rootView);
        this.expiredRb = ViewFinder.findChildViewById(R.id.expiredRb, rootView);
        this.returnRb = ViewFinder.findChildViewById(R.id.returnRb, rootView);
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
    public static ItemBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated with attachToParent false and added by hand below, so the returned
        // view is the row itself, not the parent.
        View root = inflater.inflate(R.layout.item_batch_selected, parent, false);
        // A true attachToParent needs a non-null parent; the row is added as the parent's last
        // child.
        if (attachToParent) parent.addView(root);
        return new ItemBatchBinding(root);
    }
}
