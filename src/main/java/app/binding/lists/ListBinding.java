/*
 * Binds the micro-union picker sheet: a LinearLayoutCompat root with a cancel icon and a territory
 * list. The picker reads them as getTerritoryRv and getCancelIV. inflate creates the sheet without
 * a parent and builds the binding directly from two id lookups.
 */
package app.binding.lists;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

public final class ListBinding implements ViewProvider {

    public final LinearLayoutCompat root;
    public final AppCompatImageView icon;
    public final RecyclerView list;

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

    // The names the micro-union picker (app.zenvotec.selection.SelectZenvoTecBottomSheet) reads.
    public final RecyclerView getTerritoryRv() { return list; }
    public final AppCompatImageView getCancelIV() { return icon; }

    public static ListBinding inflate(LayoutInflater inflater) {
        // A null parent returns the sheet root detached, and its layout_ attributes are ignored
        // until it is placed. No null check follows the two lookups, unlike the bind methods
        // elsewhere in this package.
        View view = inflater.inflate(R.layout.sheet_select_micro_union, null, false);
        return new ListBinding((androidx.appcompat.widget.LinearLayoutCompat) view,
                ViewFinder.findChildViewById(R.id.cancelIV, view),
                ViewFinder.findChildViewById(R.id.territoryRv, view));
    }
}
