package listbindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

/**
 * Immutable holder for one item's views. The constructor stores the references exactly as passed,
 * with no null checks.
 */
public final class RecyclerViewItemBinding implements ViewProvider {
    public final LinearLayoutCompat root;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public RecyclerViewItemBinding(
            LinearLayoutCompat root,
            AppCompatImageView imageView,
            RecyclerView recyclerView
    ) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getView() {
        // The root layout is the only view handed out; the image and list are reached through
        // their fields.
        return root;
    }
}
