/*
 * Binds the six registration-number text fields of the create-customer form from an already
 * inflated view, each looked up once by id when bind is called. Unlike the other sections, it has
 * no aliased fields.
 */
package section;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mononsoft.jerp.R;

/** The registration numbers part of the create-customer form (FormLayoutBinding.thirdRow). */
public final class LicenseSectionView implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextInputEditText vatRegistrationEt;
    @NonNull
    public final TextInputEditText tinEt;
    @NonNull
    public final TextInputEditText bankIdentificationNoEt;
    @NonNull
    public final TextInputEditText vinEt;
    @NonNull
    public final TextInputEditText tradeLicenseEt;
    @NonNull
    public final TextInputEditText drugLicenseEt;

    /**
     * Each lookup searches the whole subtree of root, so these ids should be unique inside it, or
     * whichever match is found first is bound.
     */
    private LicenseSectionView(@NonNull View root) {
        this.rootView = root;
        this.vatRegistrationEt = root.findViewById(R.id.vatRegistrationEt);
        this.tinEt = root.findViewById(R.id.tinEt);
        this.bankIdentificationNoEt = root.findViewById(R.id.bankIdentificationNoEt);
        this.vinEt = root.findViewById(R.id.vinEt);
        this.tradeLicenseEt = root.findViewById(R.id.tradeLicenseEt);
        this.drugLicenseEt = root.findViewById(R.id.drugLicenseEt);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LicenseSectionView bind(@NonNull View root) {
        // Does not inflate: root must already contain the views, and a missing id leaves its field
        // null despite NonNull.
        return new LicenseSectionView(root);
    }
}
