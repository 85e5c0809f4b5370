package app.binding.forms2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;

public final class ListItemBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final ErrorLayoutBinding header;
    public final AppCompatImageView icon;
    public final RecyclerView list;

    /**
     * header is a nested binding, not a view. getView returns rootView alone, so the header is
     * reached only through this field.
     */
    public ListItemBinding(
        ConstraintLayout rootView,
        ErrorLayoutBinding header,
        AppCompatImageView icon,
        RecyclerView list
    ) {
        this.root = rootView;
        this.header = header;
        this.icon = icon;
        this.list = list;
    }

    @Override
    public final View getView() {
        return root;
    }
}
