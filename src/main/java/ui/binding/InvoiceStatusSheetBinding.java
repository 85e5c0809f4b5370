package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomTV;
import app.binding2.ViewProvider;

/**
 * Holds the views of the invoice status sheet. getView returns the root layout, and the other four
 * fields are views inside it.
 */
public final class InvoiceStatusSheetBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final Group itemGroup;
    public final CustomTV titleView;
    public final RecyclerView itemList;

    /**
     * Each argument has a distinct type, so a misordered call fails to compile rather than binding
     * the wrong view.
     */
    public InvoiceStatusSheetBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, Group group, CustomTV customTV, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.itemGroup = group;
        this.titleView = customTV;
        this.itemList = recyclerView;
    }

    @Override // app.binding2.ViewProvider
    public final View getView() {
        return this.rootLayout;
    }
}
