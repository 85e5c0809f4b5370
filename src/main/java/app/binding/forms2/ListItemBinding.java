/*
 * Binds the return-status sheet: a verifier header sub-binding, a close icon and the status list,
 * exposed under the sheet's names by getStatusRv and getCancelIV. inflate creates the layout
 * unattached, optionally adds it to the parent, and passes the root to bind.
 */
package app.binding.forms2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;
import returndetails.ui.databinding.VerifierHeaderBinding;

public final class ListItemBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final VerifierHeaderBinding header;
    public final AppCompatImageView icon;
    public final RecyclerView list;

    public ListItemBinding(
        ConstraintLayout rootView,
        VerifierHeaderBinding header,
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

    /** The views under the names the return status sheet uses. */
    public final RecyclerView getStatusRv() {
        return list;
    }

    public final AppCompatImageView getCancelIV() {
        return icon;
    }

    public static ListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // false keeps the sheet root as inflate's return value, which bind casts to
        // ConstraintLayout.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.sheet_return_status, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Binds res/layout/sheet_return_status.xml. */
    public static ListItemBinding bind(View view) {
        // The header is bound from the sheetVerifiers child. The icon and list come from
        // findViewById, which yields null for an absent id, and that null is stored without a
        // check.
        return new ListItemBinding((ConstraintLayout) view,
                VerifierHeaderBinding.bind(view.findViewById(com.mononsoft.jerp.R.id.sheetVerifiers)),
                view.findViewById(com.mononsoft.jerp.R.id.sheetCloseIv),
                view.findViewById(com.mononsoft.jerp.R.id.sheetStatusRv));
    }
}
