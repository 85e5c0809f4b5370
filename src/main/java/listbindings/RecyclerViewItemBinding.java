/*
 * Binds a sheet holding a close icon and a RecyclerView. inflate creates the layout and hands its
 * root to bind. bind looks up cancelIV and territoryRv and fails with the name of the first
 * missing id. The two getters return the views under those id names.
 */
package listbindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class RecyclerViewItemBinding implements ViewProvider {
    public final LinearLayoutCompat root;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    /**
     * Stores the views as given; bind is the path that makes sure both are non-null.
     */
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
        return root;
    }

    /** recyclerView under the name the code uses. */
    @NonNull
    public RecyclerView getTerritoryRv() {
        return recyclerView;
    }

    /** imageView under the name the code uses. */
    @NonNull
    public AppCompatImageView getCancelIV() {
        return imageView;
    }

    /** Inflates res/layout/sheet_select_micro_union.xml and binds it. */
    @NonNull
    public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root rather than parent; with
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.sheet_select_micro_union, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from the layout; throws naming the first missing view. */
    @NonNull
    public static RecyclerViewItemBinding bind(@NonNull View rootView) {
        int id = R.id.cancelIV;
        AppCompatImageView v0 = ViewFinder.findChildViewById(id, rootView);
        if (v0 != null) {
            id = R.id.territoryRv;
            RecyclerView v1 = ViewFinder.findChildViewById(id, rootView);
            if (v1 != null) {
                // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
                return new RecyclerViewItemBinding((LinearLayoutCompat) rootView, v0, v1);
            }
        }
        // Example: when cancelIV is found but territoryRv is not, id holds R.id.territoryRv and
        // the message names it.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
