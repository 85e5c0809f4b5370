/*
 * Keeps the Rx details screen's views in final fields, each found by id once when the binding is
 * built. The inflate methods create the tree. The private constructor looks up every child, wraps
 * the toolbar and error panel in their own bindings and wraps the status box in the nested holder.
 * getView gives the fragment the root.
 */
package com.jallatro.dravefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import com.mononsoft.jerp.R;
import toolbarbinding.ToolbarBinding;

/** Binding of res/layout/fragment_drave_fen.xml (DraveFenFragment). */
public final class FragmentDraveFenBinding implements ViewProvider {
    /** The status box: its image shows whether the rx is confirmed. */
    public static final class StatusLayout {
        public final FrameLayout root;
        public final ImageView imageView;

        /**
         * Package-private, so only this binding creates it, from the frame found under the status
         * id.
         */
        StatusLayout(FrameLayout root) {
            this.root = root;
            // The search runs inside the status box only, so the same id may appear elsewhere on
            // the screen without matching here.
            this.imageView = root.findViewById(R.id.imageView);
        }
    }

    private final View rootView;
    public final ToolbarBinding toolbar;
    public final ScrollView contentScrollView;
    public final StatusLayout statusLayout;
    public final ImageView rxImageIv;
    public final RecyclerView itemRv;
    /** The empty-products message, in the products' place. */
    public final TextView errorTv;
    public final Button removeRxBtn;
    public final ErrorLayoutBinding errorUi;

    private FragmentDraveFenBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = ToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        this.contentScrollView = rootView.findViewById(R.id.contentScrollView);
        // findViewById is generic, so the FrameLayout cast happens at this call. A status view of
        // another type fails here with a ClassCastException.
        this.statusLayout = new StatusLayout(rootView.findViewById(R.id.statusLayout));
        this.rxImageIv = rootView.findViewById(R.id.rxImageIv);
        this.itemRv = rootView.findViewById(R.id.itemRv);
        this.errorTv = rootView.findViewById(R.id.errorTv);
        this.removeRxBtn = rootView.findViewById(R.id.removeRxBtn);
        this.errorUi = ErrorLayoutBinding.bind(rootView.findViewById(R.id.errorUi));
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static FragmentDraveFenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDraveFenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand afterwards, so the returned root is
        // the layout itself and never the parent.
        View root = inflater.inflate(R.layout.fragment_drave_fen, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentDraveFenBinding(root);
    }
}
