/*
 * Holds one territory row's label, found by id; inflate builds the row from territory_item, and
 * bind checks that the label exists before wrapping it.
 */
package app.talbevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * One territory row of the picker sheet (res/layout/territory_item.xml, app.talbevel.ui.TerritoryListAdapter).
 */
public final class TerritoryItemBinding implements ViewBinding {
    /**
     * This is the row's root; bind casts it to LinearLayout, so the row layout must start with
     * one.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CustomTV label;

    public TerritoryItemBinding(@NonNull LinearLayout root, @NonNull CustomTV label) {
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TerritoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row keeps no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TerritoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so bind gets the row itself rather
        // than the parent.
        View view = inflater.inflate(R.layout.territory_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static TerritoryItemBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.label;
        // If this view is absent, the exception below names the label's resource, ending in
        // id/label.
        CustomTV label = ViewFinder.findChildViewById(id, rootView);
        if (label != null) {
            return new TerritoryItemBinding((LinearLayout) rootView, label);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
