/*
 * Holds the views of one detail screen layout, including three nested bindings for the header,
 * footer and toolbar, and exposes the root ConstraintLayout as its view.
 */
package lanvizo;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomMediumTV;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;

public final class DetailScrollBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final SettingsCardHolder header;

    public final Button backButton;

    public final ErrorLayoutBinding footer;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    public final CustomMediumTV totalView;

    public final DetailItemBinding toolbar;

    /**
     * Parameters come in a different order from the fields, toolbar first and root fourth, so
     * callers must follow this order rather than the field list; nothing is checked for null.
     */
    public DetailScrollBinding(
            DetailItemBinding toolbar,
            SettingsCardHolder header,
            Button backButton,
            ConstraintLayout root,
            NestedScrollView scrollView,
            RecyclerView recyclerView,
            CustomMediumTV totalView,
            ErrorLayoutBinding footer
    ) {
        this.root = root;
        this.header = header;
        this.backButton = backButton;
        this.footer = footer;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.totalView = totalView;
        this.toolbar = toolbar;
    }

    @Override
    public View getView() {
        // Only root is returned; every other view is reached through the public fields.
        return root;
    }
}
