package listscreen;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

public final class ListScreenBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final ErrorLayoutBinding header;

    public final RecyclerView list;

    public final DetailItemBinding footer;

    /**
     * Arguments come in a different order from the fields (footer first, header last), so call
     * sites must follow this parameter list, not the field list.
     */
    public ListScreenBinding(
            DetailItemBinding footer,
            ConstraintLayout root,
            RecyclerView list,
            ErrorLayoutBinding header
    ) {
        this.root   = root;
        this.header = header;
        this.list   = list;
        this.footer = footer;
    }

    @Override
    public final View getView() {
        return root;
    }
}
