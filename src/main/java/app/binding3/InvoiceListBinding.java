/*
 * Binds the invoice list layout, which has a search field, a list and a close image. inflate
 * inflates the layout with no parent and checks five ids in a nested chain. Only three views are
 * kept, but the search container and its title must also exist or binding fails. getRoot and
 * getView return the same RelativeLayout root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomET;

import app.views.ViewFinder;

public final class InvoiceListBinding implements ViewBinding, app.binding2.ViewProvider {
    public final RelativeLayout root;
    public final AppCompatImageView logoImage;
    public final RecyclerView invoiceRecycler;
    public final CustomET searchInput;
    public InvoiceListBinding(RelativeLayout root, AppCompatImageView logoImage, RecyclerView invoiceRecycler, CustomET searchInput) {
        this.root = root;
        this.logoImage = logoImage;
        this.invoiceRecycler = invoiceRecycler;
        this.searchInput = searchInput;
    }

    public static InvoiceListBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.invoice_list_recycler_design_new, null, false);
        // i always holds the id being checked, so after a failed lookup the exception below names
        // the first missing view; if the recycler is absent, i is recycler_invoice_list.
        int i = R.id.logo_image;
        AppCompatImageView logoImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.logo_image, v);
        if (logoImage != null) {
            i = R.id.recycler_invoice_list;
            RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_invoice_list, v);
            if (recycler != null) {
                i = R.id.sp_searchByInvoice;
                CustomET searchInput = (CustomET) ViewFinder.findChildViewById(R.id.sp_searchByInvoice, v);
                if (searchInput != null) {
                    i = R.id.sp_search_layout;
                    // search and title are looked up only to require them; neither is stored in
                    // the binding.
                    ConstraintLayout search = (ConstraintLayout) ViewFinder.findChildViewById(R.id.sp_search_layout, v);
                    if (search != null) {
                        i = R.id.sp_search_title_text;
                        CustomBoldTv title = (CustomBoldTv) ViewFinder.findChildViewById(R.id.sp_search_title_text, v);
                        if (title != null) {
                            // Reached only when all five lookups succeed; the root view must be a
                            // RelativeLayout or the cast throws.
                            return new InvoiceListBinding((RelativeLayout) v, logoImage, recycler, searchInput);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() { return root; }

    @Override
    public View getView() { return root; }

    // The selection sheets' names of the views (doctor / promo material sheets).
    public CustomET getSearchEt() { return searchInput; }
    public RecyclerView getItemRv() { return invoiceRecycler; }
    /**
     * getCancelIv hands out the field named logoImage, which is the view with id logo_image.
     */
    public AppCompatImageView getCancelIv() { return logoImage; }
}
