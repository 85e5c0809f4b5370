/*
 * Binds the team location screen. inflate builds the layout and adds it to the parent when asked.
 * The private constructor then looks up the toolbar, the content layout and the error panel under
 * the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mononsoft.jerp.R;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import toolbarbinding.ToolbarBinding;

/**
 * The team location screen (res/layout/fragment_user_location.xml): toolbar, the map (a
 * SupportMapFragment in the container R.id.map, inside contentLayout) and the error panel.
 */
public final class FragmentUserLocationBinding implements ViewProvider {
    @NonNull public final LinearLayout root;
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final View contentLayout;
    @NonNull public final ErrorLayoutBinding errorUi;

    /**
     * The lookups use the root's own findViewById, which searches its whole subtree.
     */
    private FragmentUserLocationBinding(@NonNull LinearLayout root) {
        this.root = root;
        toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        contentLayout = root.findViewById(R.id.contentLayout);
        errorUi = ErrorLayoutBinding.bind(root.findViewById(R.id.errorUi));
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }

    @NonNull
    public static FragmentUserLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent; the view is inflated detached and added
        // afterward.
        View root = inflater.inflate(R.layout.fragment_user_location, parent, false);
        if (attachToParent) parent.addView(root);
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new FragmentUserLocationBinding((LinearLayout) root);
    }
}
