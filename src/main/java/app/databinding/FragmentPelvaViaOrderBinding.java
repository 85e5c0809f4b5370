/*
 * Holds the draft return screen's views: the toolbar, the scrolling area, the customer card, the
 * product list, the total, the draft button and the error panel. inflate creates the layout
 * detached and the private constructor looks every view up once under its ConstraintLayout root.
 * It implements androidx ViewBinding, so getRoot and not getView is what callers use. The toolbar,
 * customer card and error panel are included layouts and come wrapped in their own bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomMediumTV;
import com.mononsoft.jerp.R;

import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import returndraftbinding.ReturnCustomerCardBinding;
import toolbarbinding.ToolbarBinding;

/**
 * The draft return (res/layout/fragment_pelva_via_order.xml; com.jallatro.draftreturnorder.
 * PelvaViaOrderFragment): toolbar with "add product", the customer card, the products with their
 * batch quantities, the total, the draft button.
 */
public final class FragmentPelvaViaOrderBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because inflate casts the inflated root to it.
     */
    @NonNull
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final NestedScrollView scrollView;
    public final ReturnCustomerCardBinding header;
    public final RecyclerView itemsRv;
    public final CustomMediumTV totalView;
    public final CustomBtn draftBtn;
    public final ErrorLayoutBinding errorUi;

    /**
     * All lookups happen here, once; a later re-inflation needs a new binding.
     */
    private FragmentPelvaViaOrderBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.toolbar = ToolbarBinding.bind(ViewFinder.findChildViewById(R.id.toolbar, root));
        this.scrollView = ViewFinder.findChildViewById(R.id.scrollView, root);
        // The customer card is an included layout, so its views come through
        // ReturnCustomerCardBinding.
        this.header = ReturnCustomerCardBinding.bind(ViewFinder.findChildViewById(R.id.header, root));
        this.itemsRv = ViewFinder.findChildViewById(R.id.itemsRv, root);
        this.totalView = ViewFinder.findChildViewById(R.id.totalView, root);
        this.draftBtn = ViewFinder.findChildViewById(R.id.draftBtn, root);
        this.errorUi = ErrorLayoutBinding.bind(ViewFinder.findChildViewById(R.id.errorUi, root));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPelvaViaOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; the
        // view is inflated without a parent, and the caller attaches it.
        return new FragmentPelvaViaOrderBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_pelva_via_order, null, false));
    }
}
