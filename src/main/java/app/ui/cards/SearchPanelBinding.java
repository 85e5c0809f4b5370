package app.ui.cards;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RequestBuilder;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import app.binding.error.ErrorLayoutBinding;

public final class SearchPanelBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    /**
     * filterHolder, pickerPanel and actionRow are nested bindings; getView never returns their
     * views.
     */
    public final RequestBuilder filterHolder;
    public final ErrorLayoutBinding pickerPanel;
    public final ConstraintLayout footerLayout;
    public final RecyclerView recyclerView;
    public final AutoCompleteTextView autoCompleteField;
    public final AppCompatButton submitButton;
    public final DetailItemBinding actionRow;

    /**
     * rootLayout and footerLayout are both ConstraintLayout; only argument order separates them,
     * and getView returns the first, so a swap compiles but hands out the footer.
     */
    public SearchPanelBinding(ConstraintLayout rootLayout, RequestBuilder filterHolder, ErrorLayoutBinding pickerPanel, ConstraintLayout footerLayout, RecyclerView recyclerView, AutoCompleteTextView autoCompleteField, AppCompatButton submitButton, DetailItemBinding actionRow) {
        this.rootLayout = rootLayout;
        this.filterHolder = filterHolder;
        this.pickerPanel = pickerPanel;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.autoCompleteField = autoCompleteField;
        this.submitButton = submitButton;
        this.actionRow = actionRow;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
