/*
 * Binds one row of the territory list: a ConstraintLayout root holding a single CustomTV label,
 * found by id.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class SmallCardBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final CustomTV label;

    public SmallCardBinding(ConstraintLayout root, CustomTV label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public View getView() { return root; }

    /** Inflates res/layout/item_release_territory.xml (one territory of the release sheet). */
    public static SmallCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the row its layout params while attach stays false. The row is
        // added by hand only when asked, so parent must be non-null in that case.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_release_territory, parent, false);
        if (attachToParent) parent.addView(root);
        return new SmallCardBinding((ConstraintLayout) root, root.findViewById(com.mononsoft.jerp.R.id.label));
    }
}
