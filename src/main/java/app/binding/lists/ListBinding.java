package app.binding.lists;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

public final class ListBinding implements ViewProvider {

    public final LinearLayoutCompat root;
    public final AppCompatImageView icon;
    public final RecyclerView list;

    /**
     * The order is root, icon, list. getView returns root, the view a caller attaches to a parent.
     */
    public ListBinding(
        LinearLayoutCompat root,
        AppCompatImageView icon,
        RecyclerView list
    ) {
        this.root = root;
        this.icon = icon;
        this.list = list;
    }

    @Override
    public final View getView() {
        return root;
    }
}
