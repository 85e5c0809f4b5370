/*
 * Holds the views of one top-customer row: a LinearLayoutCompat root with four CustomTV children
 * found by the ids first through fourth. It implements the app's ViewProvider, so getView and
 * getRoot both return the same root.
 */
package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;

public final class FourLabelBinding implements app.binding2.ViewProvider {
    public final LinearLayoutCompat root;
    public final CustomTV first;
    public final CustomTV second;
    public final CustomTV third;
    public final CustomTV fourth;

    public FourLabelBinding(LinearLayoutCompat root, CustomTV first, CustomTV second, CustomTV third, CustomTV fourth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @Override
    public final View getView() {
        return root;
    }

    /** Inflates a row of res/layout/item_top_customer.xml (app.achievement.summary.TopCustomerAdapter). */
    public static FourLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params but attaches only on request, so attachToParent
        // true with a null parent throws on addView.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_top_customer, parent, false);
        if (attachToParent) parent.addView(root);
        // The four lookups run against the root in field order and are not null-checked; a root
        // that is not a LinearLayoutCompat fails the cast.
        return new FourLabelBinding((LinearLayoutCompat) root,
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.first, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.second, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.third, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.fourth, root));
    }
}
