/*
 * Binds a LinearLayoutCompat row holding three CustomTV labels found by the ids first, second and
 * third. There is no inflate: callers inflate the row and pass its root to bind, which checks the
 * three ids in that order and throws naming the first one that is absent. getView delegates to
 * getRoot, so both return the same root.
 */
package layouts;

import androidx.viewbinding.ViewBinding;
import app.binding2.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class ThreeLabelBinding implements ViewProvider {
    public final LinearLayoutCompat root;
    public final CustomTV first;
    public final CustomTV second;
    public final CustomTV third;

    public ThreeLabelBinding(LinearLayoutCompat root, CustomTV first, CustomTV second, CustomTV third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The root view (the app's binding interface). */
    @NonNull
    @Override
    public View getView() {
        return getRoot();
    }

    /** Binds a view inflated from the layout; throws naming the first missing view. */
    @NonNull
    public static ThreeLabelBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so if second is missing the exception reports
        // second even though first was found.
        int id = R.id.first;
        CustomTV v0 = ViewFinder.findChildViewById(id, rootView);
        if (v0 != null) {
            id = R.id.second;
            CustomTV v1 = ViewFinder.findChildViewById(id, rootView);
            if (v1 != null) {
                id = R.id.third;
                CustomTV v2 = ViewFinder.findChildViewById(id, rootView);
                if (v2 != null) {
                    // Reached only when all three lookups returned non-null; the root cast
                    // requires a LinearLayoutCompat.
                    return new ThreeLabelBinding((LinearLayoutCompat) rootView, v0, v1, v2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
