/*
 * Gives the doctor selection sheet its own binding type with sheet-specific getters while reusing
 * the views of the invoice list layout. inflate creates an InvoiceListBinding and copies its root,
 * logo image, list and search field into a new instance, so both objects point at the same views.
 */
package app.binding.views;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomET;

public final class RelativeListBinding implements ViewBinding, app.binding2.ViewProvider {

    public final RelativeLayout root;
    public final AppCompatImageView ivIcon;
    public final RecyclerView recyclerView;
    public final CustomET searchField;

    public RelativeListBinding(RelativeLayout root, AppCompatImageView ivIcon, RecyclerView recyclerView, CustomET searchField) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @Override
    public View getView() { return root; }

    // The doctor selection sheet's names of the views.
    public RecyclerView getItemRv() { return recyclerView; }
    public AppCompatImageView getCancelIV() { return ivIcon; }
    public CustomET getSearchEt() { return searchField; }

    /** The same selection sheet layout as app.binding3.InvoiceListBinding (icon, list, search). */
    public static RelativeListBinding inflate(android.view.LayoutInflater inflater) {
        app.binding3.InvoiceListBinding b = app.binding3.InvoiceListBinding.inflate(inflater);
        // The inner binding is not kept; only the four views it found survive, and its logo image
        // is what getCancelIV returns.
        return new RelativeListBinding(b.root, b.logoImage, b.invoiceRecycler, b.searchInput);
    }
}
