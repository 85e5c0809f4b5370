/*
 * Holds the territory picker sheet's search field, close icon and list, found once by id. inflate
 * builds the view from bottom_sheet_territory_list and passes it to bind. bind checks each
 * required child in order and constructs the binding only when all three exist.
 */
package app.talbevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomET;
import com.mononsoft.jerp.R;

/**
 * The territory picker sheet (res/layout/bottom_sheet_territory_list.xml, app.talbevel.ui.TerritoryFragment):
 * close icon, search field and the territories.
 */
public final class TerritoryBottomSheetBinding implements ViewBinding {
    /**
     * bind casts the given root to LinearLayout, so the sheet's layout must have one at its top.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CustomET searchEt;
    @NonNull
    public final AppCompatImageView cancelIV;
    @NonNull
    public final RecyclerView territoryRv;

    public TerritoryBottomSheetBinding(@NonNull LinearLayout root, @NonNull CustomET searchEt, @NonNull AppCompatImageView cancelIV, @NonNull RecyclerView territoryRv) {
        this.root = root;
        this.searchEt = searchEt;
        this.cancelIV = cancelIV;
        this.territoryRv = territoryRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TerritoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TerritoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the inflater build the parent's layout params
        // while still returning the layout root that bind expects.
        View view = inflater.inflate(R.layout.bottom_sheet_territory_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static TerritoryBottomSheetBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception names the first absent view; for
        // example, with no cancelIV it names cancelIV's resource.
        int id = 0;
        id = R.id.searchEt;
        CustomET searchEt = ViewFinder.findChildViewById(id, rootView);
        if (searchEt != null) {
            id = R.id.cancelIV;
            AppCompatImageView cancelIV = ViewFinder.findChildViewById(id, rootView);
            if (cancelIV != null) {
                id = R.id.territoryRv;
                RecyclerView territoryRv = ViewFinder.findChildViewById(id, rootView);
                if (territoryRv != null) {
                    return new TerritoryBottomSheetBinding((LinearLayout) rootView, searchEt, cancelIV, territoryRv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
