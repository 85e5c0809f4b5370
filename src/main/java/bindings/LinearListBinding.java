package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Immutable holder of a root layout and its single list; g() always returns root.
 */
public final class LinearListBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final RecyclerView list;

    public LinearListBinding(LinearLayoutCompat root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
