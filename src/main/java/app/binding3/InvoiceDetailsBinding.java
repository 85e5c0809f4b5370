/*
 * Binds the call report details screen, which mixes plain views with three included sections that
 * get their own bindings. inflate builds the layout with no parent and passes it to bind. bind
 * looks up seven ids and throws on the first absent one. It then wraps the header, error and
 * toolbar includes by calling their bind methods before building this object. The getters expose
 * four fields under the layout's id names.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;

import com.jallatro.designsystem.CustomTV;

public final class InvoiceDetailsBinding implements ViewBinding, app.binding2.ViewProvider {
    public final ConstraintLayout root;
    public final CustomTV totalText;
    /**
     * Built by VisitHeaderBinding.bind from the view with id detailsHeader.
     */
    public final VisitHeaderBinding headerSection;
    public final ErrorLayoutBinding itemsSection;
    public final NestedScrollView scrollView;
    public final RecyclerView itemsRecycler;
    public final AppCompatButton payButton;
    /**
     * Built from the view with id toolbar.
     */
    public final DetailItemBinding footerSection;

    public InvoiceDetailsBinding(ConstraintLayout root, CustomTV totalText, VisitHeaderBinding headerSection,
                                 ErrorLayoutBinding itemsSection, NestedScrollView scrollView,
                                 RecyclerView itemsRecycler, AppCompatButton payButton,
                                 DetailItemBinding footerSection) {
        this.root = root;
        this.totalText = totalText;
        this.headerSection = headerSection;
        this.itemsSection = itemsSection;
        this.scrollView = scrollView;
        this.itemsRecycler = itemsRecycler;
        this.payButton = payButton;
        this.footerSection = footerSection;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @Override
    public View getView() { return root; }

    // The call report details' names of the views (ids in alphabetical order, as the constructor takes them).
    public CustomTV getAddProductTv() { return totalText; }
    public ErrorLayoutBinding getErrorUi() { return itemsSection; }
    public RecyclerView getItemsRv() { return itemsRecycler; }
    public AppCompatButton getSubmitBtn() { return payButton; }

    /** The call report details screen (res/layout/call_report_details.xml). */
    public static InvoiceDetailsBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container and is never
        // attached; the caller must place it.
        return bind(inflater.inflate(com.mononsoft.jerp.R.layout.call_report_details, null, false));
    }

    /** Looks the screen's views up by id; throws naming a missing one. */
    public static InvoiceDetailsBinding bind(View rootView) {
        // Indices 1, 2 and 6 are include roots passed to nested bind calls; the others are cast
        // directly, so each index must line up with its constructor argument.
        int[] ids = {com.mononsoft.jerp.R.id.addProductTv, com.mononsoft.jerp.R.id.detailsHeader, com.mononsoft.jerp.R.id.errorUi,
                com.mononsoft.jerp.R.id.nestedScroll, com.mononsoft.jerp.R.id.itemsRv, com.mononsoft.jerp.R.id.submitBtn,
                com.mononsoft.jerp.R.id.toolbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The nested bind calls run only after the loop has found all seven ids, so any failure
        // they raise comes after that check.
        return new InvoiceDetailsBinding((ConstraintLayout) rootView, (CustomTV) views[0], VisitHeaderBinding.bind(views[1]),
                ErrorLayoutBinding.bind(views[2]), (NestedScrollView) views[3], (RecyclerView) views[4], (AppCompatButton) views[5],
                DetailItemBinding.bind(views[6]));
    }
}
