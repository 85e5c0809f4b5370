/*
 * Looks up the chamber fields of the create-chamber form once, from the given view, and keeps them
 * in public final fields. Some lookups fill several fields. The area field has three names and the
 * chamber-type field four, and each group is one instance, so text set through one name shows
 * under all of them. findViewById gives null for an id the view lacks, and nothing here checks, so
 * a missing view surfaces only when its field is used.
 */
package app.binding.chamber;

import android.view.View;
import android.widget.AutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mononsoft.jerp.R;

/**
 * The chamber part of the create-chamber form (app.binding.screens.FormBinding.detailsField): micro
 * union, chamber type and category, name, address, room, assistant, date. Several names lead to the
 * same view (the screen's helpers name them differently).
 */
public final class ChamberInfoFormBinding {
    /**
     * All three names hold the view with id areaNameEt.
     */
    public final AutoCompleteTextView areaNameEt, autoCompleteZenvoTec, zenvoTecDropdown;
    /**
     * All four names hold the view with id chamberTypeAtv.
     */
    public final AutoCompleteTextView chamberTypeEt, chamberTypeAtv, autoCompleteChamber, elementDropdown;
    public final AutoCompleteTextView chamberCategoryEt;
    public final TextInputEditText chamberNameEt, chamberAddressEt, chamberRoomEt, assistantNameEt, assistantPhoneEt;
    public final TextInputLayout chamberNameInput, chamberAddressInput;
    public final TextInputEditText dateValueEt;

    public ChamberInfoFormBinding(View v) {
        areaNameEt = v.findViewById(R.id.areaNameEt);
        autoCompleteZenvoTec = areaNameEt;
        zenvoTecDropdown = areaNameEt;
        // Read from the id chamberTypeAtv, not a chamberTypeEt id; the next three fields copy this
        // reference.
        chamberTypeEt = v.findViewById(R.id.chamberTypeAtv);
        chamberTypeAtv = chamberTypeEt;
        autoCompleteChamber = chamberTypeEt;
        elementDropdown = chamberTypeEt;
        chamberCategoryEt = v.findViewById(R.id.chamberCategoryEt);
        chamberNameEt = v.findViewById(R.id.chamberNameEt);
        chamberAddressEt = v.findViewById(R.id.chamberAddressEt);
        // This field is filled from the id roomNoEt, so its name and its id differ.
        chamberRoomEt = v.findViewById(R.id.roomNoEt);
        assistantNameEt = v.findViewById(R.id.assistantNameEt);
        assistantPhoneEt = v.findViewById(R.id.assistantPhoneEt);
        chamberNameInput = v.findViewById(R.id.chamberNameInput);
        chamberAddressInput = v.findViewById(R.id.chamberAddressInput);
        dateValueEt = v.findViewById(R.id.dateValueEt);
    }
}
