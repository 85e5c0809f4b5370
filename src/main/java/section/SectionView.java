/*
 * Binds the customer section of the create-customer form from an already inflated view: code,
 * distributor branch, business type, names, contacts, address, and the district, sub-district and
 * territory dropdowns. Only the first name of each aliased dropdown is looked up, and the other
 * names are assigned from it. They are therefore one AutoCompleteTextView, so an adapter, listener
 * or text set through one name replaces whatever was set through another.
 */
package section;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mononsoft.jerp.R;

/**
 * The customer part of the create-customer form (ui.binding2.FormLayoutBinding.headerSection;
 * res/layout/fragment_create_customer.xml). The screen's helpers name some dropdowns twice or three
 * times: distributor branch = customerTypeDropdown = elementDropdown (its tag is sent as
 * distributor branch), business type = regionDropdown, district = cityDropdown = districtDropdown,
 * sub-district = areaDropdown = subDistrictDropdown, territory = territoryDropdown.
 */
public final class SectionView implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextInputLayout customerCodeTil;
    @NonNull
    public final TextInputEditText customerCodeEt;
    @NonNull
    public final TextInputLayout distributorBranchTil;
    @NonNull
    public final AutoCompleteTextView distributorBranchAtv;
    @NonNull
    public final AutoCompleteTextView customerTypeDropdown;
    @NonNull
    public final AutoCompleteTextView elementDropdown;
    @NonNull
    public final AutoCompleteTextView businessTypAtv;
    @NonNull
    public final AutoCompleteTextView regionDropdown;
    @NonNull
    public final TextInputEditText customerFullNameEt;
    @NonNull
    public final TextInputEditText ownerFullNameEt;
    @NonNull
    public final TextInputEditText contactNumberEt;
    @NonNull
    public final TextInputEditText emailAddressEt;
    @NonNull
    public final TextInputEditText customerAddressEt;
    @NonNull
    public final AutoCompleteTextView districtAtv;
    @NonNull
    public final AutoCompleteTextView cityDropdown;
    @NonNull
    public final AutoCompleteTextView districtDropdown;
    @NonNull
    public final AutoCompleteTextView subDistrictAtv;
    @NonNull
    public final AutoCompleteTextView areaDropdown;
    @NonNull
    public final AutoCompleteTextView subDistrictDropdown;
    @NonNull
    public final AutoCompleteTextView territoryAtv;
    @NonNull
    public final AutoCompleteTextView territoryDropdown;

    private SectionView(@NonNull View root) {
        this.rootView = root;
        // customerCodeTil and customerCodeEt are two distinct views found by their own ids.
        this.customerCodeTil = root.findViewById(R.id.customerCodeTil);
        this.customerCodeEt = root.findViewById(R.id.customerCodeEt);
        this.distributorBranchTil = root.findViewById(R.id.distributorBranchTil);
        this.distributorBranchAtv = root.findViewById(R.id.distributorBranchAtv);
        // Each alias must come after the lookup it copies; placed earlier, the unqualified read of
        // a blank final field does not compile.
        this.customerTypeDropdown = distributorBranchAtv;
        this.elementDropdown = distributorBranchAtv;
        // regionDropdown is assigned from businessTypAtv, so region and business type share one
        // view and one adapter.
        this.businessTypAtv = root.findViewById(R.id.businessTypAtv);
        this.regionDropdown = businessTypAtv;
        this.customerFullNameEt = root.findViewById(R.id.customerFullNameEt);
        this.ownerFullNameEt = root.findViewById(R.id.ownerFullNameEt);
        this.contactNumberEt = root.findViewById(R.id.contactNumberEt);
        this.emailAddressEt = root.findViewById(R.id.emailAddressEt);
        this.customerAddressEt = root.findViewById(R.id.customerAddressEt);
        this.districtAtv = root.findViewById(R.id.districtAtv);
        // Both district names point at districtAtv, so an adapter set through cityDropdown is the
        // one districtDropdown shows.
        this.cityDropdown = districtAtv;
        this.districtDropdown = districtAtv;
        this.subDistrictAtv = root.findViewById(R.id.subDistrictAtv);
        this.areaDropdown = subDistrictAtv;
        this.subDistrictDropdown = subDistrictAtv;
        this.territoryAtv = root.findViewById(R.id.territoryAtv);
        this.territoryDropdown = territoryAtv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionView bind(@NonNull View root) {
        // Does not inflate and checks nothing: if the layout is missing an id, that field and
        // every alias of it are null despite NonNull.
        return new SectionView(root);
    }
}
