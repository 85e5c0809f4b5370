package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;
import app.binding.second.CardHeaderBinding;

import com.jallatro.designsystem.CustomTV;

/**
 * Mixes plain views with nested bindings: headerSection, itemsSection and footerSection. Views
 * inside those are reached through the nested objects, not through fields here.
 */
public final class InvoiceDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTV totalText;
    public final CardHeaderBinding headerSection;
    public final ErrorLayoutBinding itemsSection;
    public final NestedScrollView scrollView;
    public final RecyclerView itemsRecycler;
    public final AppCompatButton payButton;
    public final DetailItemBinding footerSection;

    /**
     * Stores each argument unchecked. getRoot returns the ConstraintLayout root.
     */
    public InvoiceDetailsBinding(ConstraintLayout root, CustomTV totalText, CardHeaderBinding headerSection,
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
}
