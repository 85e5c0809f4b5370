/*
 * Holds the views of the area territories sheet, each looked up once by id when the binding is
 * built from the inflated layout.
 */
package salestarget.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mononsoft.jerp.R;

/** The area's territories sheet (res/layout/sheet_area_target.xml). */
public final class AreaTargetSheetBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final TextView titleTv;
    @NonNull public final ImageView cancelIV;
    @NonNull public final RecyclerView territoryRv;
    @NonNull public final View saveBtn;

    private AreaTargetSheetBinding(@NonNull View root) {
        this.root = root;
        // The field is titleTv but the id is titleTV; findViewById returns null for a missing id
        // despite the NonNull marks.
        titleTv = root.findViewById(R.id.titleTV);
        cancelIV = root.findViewById(R.id.cancelIV);
        territoryRv = root.findViewById(R.id.territoryRv);
        saveBtn = root.findViewById(R.id.saveBtn);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AreaTargetSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so a given parent only supplies layout params;
        // attaching happens on the next line.
        View root = inflater.inflate(R.layout.sheet_area_target, parent, false);
        // A true attachToParent with a null parent throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return new AreaTargetSheetBinding(root);
    }
}
