/*
 * Binds the shift-market sheet: a ConstraintLayout root with a list, a cancel icon, two texts and
 * a button. inflate always inflates without attaching, adds the root to the parent by hand when
 * asked, and then calls bind. bind looks up the five children one by one and throws if any is
 * missing, so a returned binding never holds a null child. Four fields have getters under the
 * layout's id names; subtitle has none.
 */
package layouts;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomTV;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class ButtonListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final AppCompatImageView icon;
    public final CustomTV title;
    public final CustomTV subtitle;
    public final AppCompatButton button;

    public ButtonListBinding(ConstraintLayout root, RecyclerView list, AppCompatImageView icon, CustomTV title, CustomTV subtitle, AppCompatButton button) {
        this.root = root;
        this.list = list;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** list under the name the code uses. */
    @NonNull
    public RecyclerView getAreaRv() {
        return list;
    }

    /** icon under the name the code uses. */
    @NonNull
    public AppCompatImageView getCancelIV() {
        return icon;
    }

    /** title under the name the code uses. */
    @NonNull
    public CustomTV getNoteTv() {
        return title;
    }

    /** button under the name the code uses. */
    @NonNull
    public AppCompatButton getShiftMarketBtn() {
        return button;
    }

    /** Inflates res/layout/sheet_shift_market.xml and binds it. */
    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no layout params come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_shift_market, parent, false);
        // When true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from the layout; throws naming the first missing view. */
    @NonNull
    public static ButtonListBinding bind(@NonNull View rootView) {
        // id always holds the lookup being tried, so when a check fails the exception below names
        // that view; lookups stop at the first miss.
        int id = R.id.areaRv;
        RecyclerView v0 = ViewFinder.findChildViewById(id, rootView);
        if (v0 != null) {
            id = R.id.cancelIV;
            AppCompatImageView v1 = ViewFinder.findChildViewById(id, rootView);
            if (v1 != null) {
                id = R.id.noteTv;
                CustomTV v2 = ViewFinder.findChildViewById(id, rootView);
                if (v2 != null) {
                    id = R.id.subtitleTv;
                    CustomTV v3 = ViewFinder.findChildViewById(id, rootView);
                    if (v3 != null) {
                        id = R.id.shiftMarketBtn;
                        AppCompatButton v4 = ViewFinder.findChildViewById(id, rootView);
                        if (v4 != null) {
                            // Reached only when all five views are found; the root must be a
                            // ConstraintLayout or this cast throws.
                            return new ButtonListBinding((ConstraintLayout) rootView, v0, v1, v2, v3, v4);
                        }
                    }
                }
            }
        }
        // For example, if areaRv and cancelIV are found but noteTv is not, id still holds noteTv
        // and the message names it.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
