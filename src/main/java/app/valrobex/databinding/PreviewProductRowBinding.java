/*
 * Holds the views of one return-preview product row, found once by id so an adapter can reuse
 * them. inflate builds the row from its layout and hands it to bind, which checks every required
 * child and either returns the filled binding or throws. getRoot, getView and getRootLayout all
 * give back the same root.
 */
package app.valrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * One product of the return preview (res/layout/item_preview_return_product.xml): name, MRP, total,
 * quantity with minus / plus, and remove.
 */
public final class PreviewProductRowBinding implements app.binding2.ViewProvider {
    /**
     * Row root; bind casts the inflated root to this type, so a layout whose root is another view
     * type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final CustomTV hintText;
    @NonNull
    public final CustomTV actionText;
    @NonNull
    public final AppCompatImageView minusIv;
    @NonNull
    public final CustomET qtyEt;
    @NonNull
    public final AppCompatImageView addIv;
    @NonNull
    public final CustomTV labelText;
    @NonNull
    public final AppCompatImageView removeIv;

    /**
     * Used by bind once every view is found; all arguments are non-null by then.
     */
    public PreviewProductRowBinding(@NonNull LinearLayoutCompat root, @NonNull CustomTV hintText, @NonNull CustomTV actionText, @NonNull AppCompatImageView minusIv, @NonNull CustomET qtyEt, @NonNull AppCompatImageView addIv, @NonNull CustomTV labelText, @NonNull AppCompatImageView removeIv) {
        this.root = root;
        this.hintText = hintText;
        this.actionText = actionText;
        this.minusIv = minusIv;
        this.qtyEt = qtyEt;
        this.addIv = addIv;
        this.labelText = labelText;
        this.removeIv = removeIv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static PreviewProductRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root the parent's layout params without attaching
        // it; addView below attaches only when asked.
        View view = inflater.inflate(R.layout.item_preview_return_product, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static PreviewProductRowBinding bind(@NonNull View rootView) {
        // id always holds the id last looked up, so when a lookup fails the exception names that
        // view.
        int id = 0;
        id = R.id.hintText;
        // Each lookup runs only if the previous one succeeded; the first missing view stops the
        // chain.
        CustomTV hintText = ViewFinder.findChildViewById(id, rootView);
        if (hintText != null) {
            id = R.id.actionText;
            CustomTV actionText = ViewFinder.findChildViewById(id, rootView);
            if (actionText != null) {
                id = R.id.minusIv;
                AppCompatImageView minusIv = ViewFinder.findChildViewById(id, rootView);
                if (minusIv != null) {
                    id = R.id.qtyEt;
                    CustomET qtyEt = ViewFinder.findChildViewById(id, rootView);
                    if (qtyEt != null) {
                        id = R.id.addIv;
                        AppCompatImageView addIv = ViewFinder.findChildViewById(id, rootView);
                        if (addIv != null) {
                            id = R.id.labelText;
                            CustomTV labelText = ViewFinder.findChildViewById(id, rootView);
                            if (labelText != null) {
                                id = R.id.removeIv;
                                AppCompatImageView removeIv = ViewFinder.findChildViewById(id, rootView);
                                if (removeIv != null) {
                                    return new PreviewProductRowBinding((LinearLayoutCompat) rootView, hintText, actionText, minusIv, qtyEt, addIv, labelText, removeIv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; e.g. a layout without removeIv makes the
        // message end with the full resource name of removeIv.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
    /**
     * Same root as getRoot, under the name the ViewProvider interface asks for.
     */
    @Override
    @NonNull
    public View getView() {
        return root;
    }
    /** The row root under the name the adapter uses. */
    @NonNull
    public LinearLayoutCompat getRootLayout() {
        return root;
    }
}
