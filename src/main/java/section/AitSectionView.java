/*
 * Binds the create-customer form's flag checkboxes and AIT fields from an already inflated view,
 * looking each id up once. Several fields are the same CheckBox under other names. A listener or
 * checked state set through one name is therefore seen through all of them.
 */
package section;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mononsoft.jerp.R;

/**
 * The flags part of the create-customer form (FormLayoutBinding.firstRow): MR required (left),
 * AIT challan (center; also checkBox / enableAITChallanFlagCb, it shows the AIT fields in aitLl),
 * VAT challan (right; also enableVatChallanFlagCb).
 */
public final class AitSectionView implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CheckBox leftCheckBox;
    @NonNull
    public final CheckBox centerCheckBox;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CheckBox enableAITChallanFlagCb;
    @NonNull
    public final CheckBox rightCheckBox;
    @NonNull
    public final CheckBox enableVatChallanFlagCb;
    @NonNull
    public final LinearLayoutCompat aitLl;
    @NonNull
    public final TextInputEditText aitPercentageEt;
    @NonNull
    public final TextInputEditText aitDurationEt;

    private AitSectionView(@NonNull View root) {
        this.rootView = root;
        this.leftCheckBox = root.findViewById(R.id.leftCheckBox);
        this.centerCheckBox = root.findViewById(R.id.centerCheckBox);
        // Same instance as centerCheckBox, not a second view; enableAITChallanFlagCb on the next
        // line is that same view again.
        this.checkBox = centerCheckBox;
        this.enableAITChallanFlagCb = centerCheckBox;
        this.rightCheckBox = root.findViewById(R.id.rightCheckBox);
        // Same instance as rightCheckBox.
        this.enableVatChallanFlagCb = rightCheckBox;
        this.aitLl = root.findViewById(R.id.aitLl);
        this.aitPercentageEt = root.findViewById(R.id.aitPercentageEt);
        this.aitDurationEt = root.findViewById(R.id.aitDurationEt);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AitSectionView bind(@NonNull View root) {
        // Performs no null checks; if the layout lacks one of these ids, that field is null
        // despite NonNull.
        return new AitSectionView(root);
    }
}
