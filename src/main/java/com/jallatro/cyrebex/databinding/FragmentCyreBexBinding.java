/*
 * Keeps direct references to the survey details screen's views so the fragment never has to search
 * for them again. The static inflate methods build the view tree and hand it to the private
 * constructor. The constructor finds each child by id once and wraps the toolbar and error panel
 * in their own bindings. getView returns the root for the fragment to show.
 */
package com.jallatro.cyrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import com.mononsoft.jerp.R;
import toolbarbinding.ToolbarBinding;

/** Binding of res/layout/fragment_cyre_bex.xml (CyreBexFragment). */
public final class FragmentCyreBexBinding implements ViewProvider {
    private final View rootView;
    public final ToolbarBinding toolbar;
    public final TextView heading;
    public final FrameLayout container;
    public final RecyclerView visitedDoctorRv;
    public final ErrorLayoutBinding errorUi;

    private FragmentCyreBexBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = ToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        this.heading = rootView.findViewById(R.id.heading);
        this.container = rootView.findViewById(R.id.container);
        this.visitedDoctorRv = rootView.findViewById(R.id.visitedDoctorRv);
        this.errorUi = ErrorLayoutBinding.bind(rootView.findViewById(R.id.errorUi));
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static FragmentCyreBexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCyreBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // It inflates with attachToParent false and adds the view itself afterwards, so the
        // returned root is always the inflated layout and never the parent.
        View root = inflater.inflate(R.layout.fragment_cyre_bex, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentCyreBexBinding(root);
    }
}
