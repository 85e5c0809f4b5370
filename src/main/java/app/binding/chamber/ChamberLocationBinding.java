/*
 * Looks up the location part of the form once, from the given view, into public final fields. The
 * district dropdown has three names and the sub-district dropdown two, and each group is one
 * instance. An id the view lacks leaves its field null, because findViewById returns null and
 * nothing here checks.
 */
package app.binding.chamber;

import android.view.View;
import android.widget.AutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.mononsoft.jerp.R;

/**
 * The location and visit part of the create-chamber form (app.binding.screens.FormBinding.infoField):
 * district, sub-district, schedule, brand priority, product and micro union.
 */
public final class ChamberLocationBinding {
    /**
     * districtAtv, autoCompleteDistrict and districtDropdown are one view; subDistrictAtv and
     * subDistrictDropdown are another.
     */
    public final AutoCompleteTextView districtAtv, autoCompleteDistrict, districtDropdown, subDistrictAtv, subDistrictDropdown;
    public final TextInputEditText scheduleEt, brandPriorityEt, productEt, zenvoTecEt;

    public ChamberLocationBinding(View v) {
        districtAtv = v.findViewById(R.id.districtAtv);
        autoCompleteDistrict = districtAtv;
        districtDropdown = districtAtv;
        subDistrictAtv = v.findViewById(R.id.subDistrictAtv);
        subDistrictDropdown = subDistrictAtv;
        scheduleEt = v.findViewById(R.id.scheduleEt);
        brandPriorityEt = v.findViewById(R.id.brandPriorityEt);
        productEt = v.findViewById(R.id.productEt);
        zenvoTecEt = v.findViewById(R.id.zenvoTecEt);
    }
}
