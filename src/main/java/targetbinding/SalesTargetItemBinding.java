/*
 * Binds one sales-target row's three text views, looking each up once by id, and exposes each
 * under a second name for the area adapter. inflate always inflates detached and attaches the row
 * itself only when asked, then goes through bind. Both entry points therefore build the binding
 * the same way.
 */
package targetbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mononsoft.jerp.R;

/**
 * A row of the sales-target lists (res/layout/item_sales_target.xml): area or territory name,
 * target amount and ratio. The area adapter reads the same views as name / amount / ratio.
 */
public final class SalesTargetItemBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final TextView tgAreaVanName;
    @NonNull public final TextView tvAmount;
    @NonNull public final TextView tvRatio;
    @NonNull public final TextView name;
    @NonNull public final TextView amount;
    @NonNull public final TextView ratio;

    private SalesTargetItemBinding(@NonNull View root) {
        this.root = root;
        tgAreaVanName = root.findViewById(R.id.tgAreaVanName);
        tvAmount = root.findViewById(R.id.tvAmount);
        tvRatio = root.findViewById(R.id.tvRatio);
        // name, amount and ratio are the same TextView objects as the three above, so text set
        // through either name shows in one view.
        name = tgAreaVanName;
        amount = tvAmount;
        ratio = tvRatio;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SalesTargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sales_target, parent, false);
        // Throws NullPointerException when attachToParent is true and parent is null.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SalesTargetItemBinding bind(@NonNull View rootView) {
        return new SalesTargetItemBinding(rootView);
    }
}
