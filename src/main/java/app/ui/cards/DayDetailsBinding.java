/*
 * Binds one day-details card of the monthly tour plan. inflate creates the card from
 * galte_day_details, and bind hands the root to the private constructor, which fills every public
 * field through find. A missing view stops construction with a NullPointerException naming that
 * view's id, so any binding that exists has all ten references set.
 */
package app.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** One day of the monthly tour plan (app.base.dialog.DayDetailsBottomSheet): date, note, visit areas, edit/delete. */
public final class DayDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView dateTv;
    public final AppCompatImageView cancelIV;
    public final TextView noteTv;
    public final TextView underReviewTv;
    public final FrameLayout areaFl;
    public final RecyclerView areaRv;
    public final ConstraintLayout btnCl;
    public final AppCompatButton deleteBtn;
    public final AppCompatButton editBtn;

    /**
     * Lookups run in field order, so the exception names the first missing view in that order.
     */
    private DayDetailsBinding(View root) {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException
        // before any lookup runs.
        rootView = (ConstraintLayout) root;
        dateTv = find(root, com.mononsoft.jerp.R.id.dateTv);
        cancelIV = find(root, com.mononsoft.jerp.R.id.cancelIV);
        noteTv = find(root, com.mononsoft.jerp.R.id.noteTv);
        underReviewTv = find(root, com.mononsoft.jerp.R.id.underReviewTv);
        areaFl = find(root, com.mononsoft.jerp.R.id.areaFl);
        areaRv = find(root, com.mononsoft.jerp.R.id.areaRv);
        btnCl = find(root, com.mononsoft.jerp.R.id.btnCl);
        deleteBtn = find(root, com.mononsoft.jerp.R.id.deleteBtn);
        editBtn = find(root, com.mononsoft.jerp.R.id.editBtn);
    }

    /** Looks a view up by id; throws naming a missing one. */
    private static <T extends View> T find(View root, int id) {
        // T is inferred from the assignment target, so a view of the wrong type fails with a
        // ClassCastException at that assignment in the constructor, not here.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static DayDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DayDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The card is inflated unattached so that its root comes back, then added to parent below
        // when attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.galte_day_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DayDetailsBinding bind(View rootView) {
        return new DayDetailsBinding(rootView);
    }
}
