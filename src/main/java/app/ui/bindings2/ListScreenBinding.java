/*
 * Holds the bottom sheet's views: a LinearLayoutCompat root, a cancel icon and a RecyclerView.
 * inflate loads the layout without a parent and finds both children by id, and the getters return
 * them under their id-based names.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

public final class ListScreenBinding implements ViewProvider {
    public final LinearLayoutCompat root;
    public final AppCompatImageView icon;
    public final RecyclerView list;

    public ListScreenBinding(LinearLayoutCompat root,
                             AppCompatImageView icon,
                             RecyclerView list) {
        this.root = root;
        this.icon = icon;
        this.list = list;
    }

    @Override
    public View getView() { return root; }

    // The release territory sheet (app.pelnerio.territory.PelneRioBottomSheet) reads these by these names.
    public RecyclerView getTerritoryRv() {
        return list;
    }

    public AppCompatImageView getCancelIV() {
        return icon;
    }

    /** Inflates res/layout/bottom_sheet_release_territory.xml. */
    public static ListScreenBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.bottom_sheet_release_territory, null, false);
        // The root cast requires a LinearLayoutCompat as the top element, and an id missing from
        // the layout leaves its field null, since findViewById returns null.
        return new ListScreenBinding((LinearLayoutCompat) root, root.findViewById(com.mononsoft.jerp.R.id.cancelIv),
                root.findViewById(com.mononsoft.jerp.R.id.territoryRv));
    }
}
