/*
 * Binds the call report details sheet: a close icon, an item list and a bold title on a constraint
 * layout root. inflate builds the sheet and passes it to bind, which searches cancelIV, itemRv and
 * titleText in order. bind throws naming the first one not found. getItemRv and getCancelIV return
 * the same objects as itemList and iconView.
 */
package app.ui.panels;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class ListHeaderBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final RecyclerView itemList;
    public final CustomBoldTv titleText;

    public ListHeaderBinding(ConstraintLayout rootLayout, AppCompatImageView iconView, RecyclerView itemList, CustomBoldTv titleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    /** itemList under the name the code uses. */
    @NonNull
    public RecyclerView getItemRv() {
        return itemList;
    }

    /** iconView under the name the code uses. */
    @NonNull
    public AppCompatImageView getCancelIV() {
        return iconView;
    }

    /** Inflates res/layout/sheet_call_report_details.xml and binds it. */
    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // The sheet is inflated detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes root the sheet itself, which is what bind expects.
        View root = inflater.inflate(R.layout.sheet_call_report_details, parent, false);
        if (attachToParent) {
            // This throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from the layout; throws naming the first missing view. */
    @NonNull
    public static ListHeaderBinding bind(@NonNull View rootView) {
        // Setting id before each search lets the final throw name the missing view; e.g. with the
        // icon and list present but no title, it names titleText.
        int id = R.id.cancelIV;
        AppCompatImageView v0 = ViewFinder.findChildViewById(id, rootView);
        if (v0 != null) {
            id = R.id.itemRv;
            RecyclerView v1 = ViewFinder.findChildViewById(id, rootView);
            if (v1 != null) {
                id = R.id.titleText;
                CustomBoldTv v2 = ViewFinder.findChildViewById(id, rootView);
                if (v2 != null) {
                    // The root must be a ConstraintLayout or this cast throws ClassCastException.
                    return new ListHeaderBinding((ConstraintLayout) rootView, v0, v1, v2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
