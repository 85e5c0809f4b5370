/*
 * Holds the views of a detail screen: a ConstraintLayout root with a scroll area, an item
 * RecyclerView, a total label, a pay button and three nested bindings. It only stores references,
 * and getView returns the root.
 */
package detailscreen;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;
import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;

import com.jallatro.designsystem.CustomMediumTV;

import app.binding.error.ErrorLayoutBinding;

public final class DetailScreenBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final SettingsCardHolder toolbar;

    public final ErrorLayoutBinding pager;

    public final NestedScrollView scrollArea;

    public final RecyclerView itemList;

    public final CustomMediumTV totalText;

    public final DetailItemBinding appBar;

    public final Button payButton;

    /**
     * The parameter order (appBar, toolbar, payButton, root, ...) differs from the field order, so
     * callers must follow this signature rather than the field list. No argument is checked for
     * null.
     */
    public DetailScreenBinding(
            DetailItemBinding appBar,
            SettingsCardHolder toolbar,
            Button payButton,
            ConstraintLayout root,
            NestedScrollView scrollArea,
            RecyclerView itemList,
            CustomMediumTV totalText,
            ErrorLayoutBinding pager
    ) {
        this.root       = root;
        this.toolbar    = toolbar;
        this.pager      = pager;
        this.scrollArea = scrollArea;
        this.itemList   = itemList;
        this.totalText  = totalText;
        this.appBar     = appBar;
        this.payButton  = payButton;
    }

    @Override
    public final View getView() {
        return root;
    }
}
