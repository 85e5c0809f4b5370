/*
 * Binds one micro-union list row from item_micro_union: a ConstraintLayout root and one label.
 * inflate creates the row unattached, adds it to the parent when attach is true, and looks the
 * label up by id without a null check.
 */
package app.binding.lists;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class RowBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final CustomTV label;

    public RowBinding(
        ConstraintLayout root,
        CustomTV label
    ) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getView() {
        return root;
    }

    public static RowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // false keeps the row as inflate's return value so it can be cast to ConstraintLayout.
        View view = inflater.inflate(R.layout.item_micro_union, parent, false);
        if (attach) parent.addView(view);
        return new RowBinding((ConstraintLayout) view, ViewFinder.findChildViewById(R.id.labelView, view));
    }
}
