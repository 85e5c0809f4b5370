/*
 * Binds the sales target screen, whose root must be a LinearLayout, finding every view once in the
 * constructor. Both inflate overloads end in bind, which only casts and constructs, so all three
 * entry points yield the same kind of binding. The toolbar views sit in the nested Footer, which
 * searches from the same root. The alias fields hold the same references as the fields they copy,
 * so either name reaches one widget.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import app.binding2.ViewProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.mononsoft.jerp.R;

import app.binding.error.ErrorLayoutBinding;

/**
 * Binding of the sales-target screen (res/layout/fragment_sales_target.xml). The month and region
 * dropdowns and the submit button are also reachable under the names the screen's helpers use
 * (monthDropdown, regionDropdown, submitButton).
 */
public final class SalesTargetBinding implements ViewProvider {
    @NonNull public final LinearLayout root;
    @NonNull public final Footer footer;
    @NonNull public final View contentLayout;
    @NonNull public final ErrorLayoutBinding errorUi;
    @NonNull public final AutoCompleteTextView monthAtv;
    @NonNull public final AutoCompleteTextView monthDropdown;
    @NonNull public final TextInputLayout selectRegionTil;
    @NonNull public final AutoCompleteTextView selectRegionAtv;
    @NonNull public final AutoCompleteTextView regionDropdown;
    @NonNull public final TextView targetValueTv;
    @NonNull public final TextView achievedTv;
    @NonNull public final TextView differenceTv;
    @NonNull public final RecyclerView itemsRv;
    @NonNull public final View saveTargetBtn;
    @NonNull public final View submitBtn;
    @NonNull public final View submitButton;

    /** The toolbar: title (boldValue), back arrow and the target's status label. */
    public static final class Footer {
        @NonNull public final TextView boldValue;
        @NonNull public final ImageView toolbarBackIv;
        @NonNull public final TextView statusTv;

        /**
         * Footer searches from the screen's root rather than from a toolbar view, so it takes the
         * first view with each id anywhere in the layout. boldValue holds the view whose id is
         * toolbarTitleTv.
         */
        Footer(@NonNull View root) {
            boldValue = root.findViewById(R.id.toolbarTitleTv);
            toolbarBackIv = root.findViewById(R.id.toolbarBackIv);
            statusTv = root.findViewById(R.id.statusTv);
        }
    }

    private SalesTargetBinding(@NonNull LinearLayout root) {
        this.root = root;
        footer = new Footer(root);
        contentLayout = root.findViewById(R.id.contentLayout);
        errorUi = ErrorLayoutBinding.bind(root.findViewById(R.id.errorUi));
        monthAtv = root.findViewById(R.id.monthAtv);
        // Each alias copies a field assigned just above it, so it holds the same widget and the
        // lookup is not repeated. The copy has to stay below its source, because a final field
        // cannot be read before it is assigned.
        monthDropdown = monthAtv;
        selectRegionTil = root.findViewById(R.id.selectRegionTil);
        selectRegionAtv = root.findViewById(R.id.selectRegionAtv);
        regionDropdown = selectRegionAtv;
        targetValueTv = root.findViewById(R.id.targetValueTv);
        achievedTv = root.findViewById(R.id.achievedTv);
        differenceTv = root.findViewById(R.id.differenceTv);
        itemsRv = root.findViewById(R.id.itemsRv);
        saveTargetBtn = root.findViewById(R.id.saveTargetBtn);
        submitBtn = root.findViewById(R.id.submitBtn);
        submitButton = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }

    @NonNull
    public static SalesTargetBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. When attachToParent is true, the root is added
        // afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sales_target, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SalesTargetBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the given root is not a LinearLayout.
        return new SalesTargetBinding((LinearLayout) rootView);
    }
}
