/*
 * Binds the call report area item: a custom constraint layout root with a caption and a bold
 * title. inflate creates the item, optionally attaches it to parent, and passes it to bind. bind
 * checks captionText and then titleText, and throws naming the first one missing. getView returns
 * the root so an adapter can hold the item view.
 */
package app.ui.panels;

import android.view.View;

import app.binding2.ViewProvider;

import com.elvovel.layout.CustomConstraintLayout;
import com.elvovel.textview.TextViewBold;
import com.jallatro.designsystem.CustomTV;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class BannerBinding implements ViewProvider {
    public final CustomConstraintLayout rootLayout;
    public final CustomTV captionText;
    public final TextViewBold titleText;

    public BannerBinding(CustomConstraintLayout rootLayout, CustomTV captionText, TextViewBold titleText) {
        this.rootLayout = rootLayout;
        this.captionText = captionText;
        this.titleText = titleText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    /** Inflates res/layout/item_call_report_area.xml and binds it. */
    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        // The item is inflated with a null parent and not attached, so it gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_call_report_area, parent, false);
        // Although parent is @Nullable, passing null with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from the layout; throws naming the first missing view. */
    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the message names captionText if the caption is absent
        // and titleText if only the title is.
        int id = R.id.captionText;
        CustomTV v0 = ViewFinder.findChildViewById(id, rootView);
        if (v0 != null) {
            id = R.id.titleText;
            TextViewBold v1 = ViewFinder.findChildViewById(id, rootView);
            if (v1 != null) {
                // The root must be a CustomConstraintLayout or this cast throws
                // ClassCastException.
                return new BannerBinding((CustomConstraintLayout) rootView, v0, v1);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
