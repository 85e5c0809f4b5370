/*
 * Holds the views of one screen layout, so callers reach them through typed fields instead of
 * repeated lookups. The constructor only stores what it is given. getView returns the root layout
 * to meet the ViewProvider contract. Three members are nested bindings rather than views.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.textview.TextViewMedium;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;
import app.binding2.ViewProvider;

public final class InvoiceDetailsBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final CustomMediumTV titleView;
    public final TextViewRegular descriptionView;
    /**
     * A nested binding, not a view, like progressIndicator and pickerCallbackView below; reach its
     * views through its own fields.
     */
    public final SettingsCardHolder dateRangePicker;
    /**
     * A ConstraintLayout Group: setting its visibility sets that of every view it references, so
     * whole sets of views are shown or hidden through it.
     */
    public final Group detailsGroup;
    public final CustomMediumTV subtitleView;
    public final ErrorLayoutBinding progressIndicator;
    public final NestedScrollView scrollView;
    public final CustomMediumTV amountView;
    public final CheckBox agreeCheckBox;
    public final TextViewRegular noteView;
    public final CustomMediumTV dateView;
    public final RecyclerView itemList;
    /**
     * Another Group; toggle it rather than its member views one by one, or the Group will override
     * them on the next layout.
     */
    public final Group emptyGroup;
    public final CustomMediumTV emptyTitleView;
    public final AppCompatButton retryButton;
    /**
     * A third Group, handled the same way as detailsGroup and emptyGroup.
     */
    public final Group contentGroup;
    public final CustomMediumTV totalView;
    public final AppCompatButton payButton;
    public final CustomMediumTV taxView;
    public final DetailItemBinding pickerCallbackView;
    public final CustomMediumTV discountView;
    public final CustomMediumTV shippingView;
    public final TextViewMedium headerView;

    /**
     * Arguments are positional and stored in the order the fields are declared; nine share the
     * CustomMediumTV type, so swapping two of them still compiles and silently binds the wrong
     * view.
     */
    public InvoiceDetailsBinding(ConstraintLayout constraintLayout, CustomMediumTV customMediumTV, TextViewRegular textViewRegular, SettingsCardHolder settingsCardHolder, Group group, CustomMediumTV customMediumTV2, ErrorLayoutBinding errorLayoutBinding, NestedScrollView nestedScrollView, CustomMediumTV customMediumTV3, CheckBox checkBox, TextViewRegular textViewRegular2, CustomMediumTV customMediumTV4, RecyclerView recyclerView, Group group2, CustomMediumTV customMediumTV5, AppCompatButton appCompatButton, Group group3, CustomMediumTV customMediumTV6, AppCompatButton appCompatButton2, CustomMediumTV customMediumTV7, DetailItemBinding detailItemBinding, CustomMediumTV customMediumTV8, CustomMediumTV customMediumTV9, TextViewMedium textViewMedium) {
        this.rootLayout = constraintLayout;
        this.titleView = customMediumTV;
        this.descriptionView = textViewRegular;
        this.dateRangePicker = settingsCardHolder;
        this.detailsGroup = group;
        this.subtitleView = customMediumTV2;
        this.progressIndicator = errorLayoutBinding;
        this.scrollView = nestedScrollView;
        this.amountView = customMediumTV3;
        this.agreeCheckBox = checkBox;
        this.noteView = textViewRegular2;
        this.dateView = customMediumTV4;
        this.itemList = recyclerView;
        this.emptyGroup = group2;
        this.emptyTitleView = customMediumTV5;
        this.retryButton = appCompatButton;
        this.contentGroup = group3;
        this.totalView = customMediumTV6;
        this.payButton = appCompatButton2;
        this.taxView = customMediumTV7;
        this.pickerCallbackView = detailItemBinding;
        this.discountView = customMediumTV8;
        this.shippingView = customMediumTV9;
        this.headerView = textViewMedium;
    }

    @Override // app.binding2.ViewProvider
    public final View getView() {
        // Always the ConstraintLayout passed first, which is the single view the host attaches.
        return this.rootLayout;
    }
}
