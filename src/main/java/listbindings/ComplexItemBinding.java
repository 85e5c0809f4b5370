/*
 * Holds the views of a layout with a list: two text views, an action button, a container, a
 * RecyclerView and two nested bindings. It returns the root ConstraintLayout as its view.
 */
package listbindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

public final class ComplexItemBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final CustomTV titleView;

    public final ErrorLayoutBinding priceView;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final CustomTV subtitleView;

    public final AppCompatButton actionButton;

    public final DetailItemBinding header;

    /**
     * There is no inflate or bind here; the caller supplies every view in this order, and nothing
     * is checked for null.
     */
    public ComplexItemBinding(
            ConstraintLayout root,
            CustomTV titleView,
            ErrorLayoutBinding priceView,
            ConstraintLayout container,
            RecyclerView recyclerView,
            CustomTV subtitleView,
            AppCompatButton actionButton,
            DetailItemBinding header
    ) {
        this.root = root;
        this.titleView = titleView;
        this.priceView = priceView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.header = header;
    }

    @Override
    public View getView() {
        // Returns root alone; the nested bindings and other views are reached through the fields.
        return root;
    }
}
