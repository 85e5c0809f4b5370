/*
 * Binds the views of a profile edit form: text inputs with their layouts, several dropdowns, an
 * avatar with an edit icon, a save button, a scroll container and nested error and footer
 * bindings. inflate inflates the layout without a parent and hands the root to bind. bind finds
 * each child through ViewFinder and the two nested roots through findViewById, then passes them
 * all positionally to the constructor. The constructor only stores them, and the getters re-expose
 * the fields under the view ids they were looked up by.
 */
package app.profile;

import android.view.View;
import android.view.LayoutInflater;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatro.designsystem.CustomBtn;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

public final class ProfileEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cameraIcon;

    /**
     * Looked up from id nameLayout; getNameTil returns it.
     */
    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final CustomBtn saveButton;

    @NonNull
    public final AutoCompleteTextView countryDropdown;

    @NonNull
    public final TextInputEditText phoneInput;

    /**
     * Looked up from id degreeLayout; getDegreeTil returns it.
     */
    @NonNull
    public final TextInputLayout zipLayout;

    @NonNull
    public final AutoCompleteTextView typeDropdown;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText zipInput;

    @NonNull
    public final AutoCompleteTextView cityDropdown;

    /**
     * Looked up from id addressLayout and returned by getAddressTil, while bioInput comes from
     * addressEt.
     */
    @NonNull
    public final TextInputLayout bioLayout;

    @NonNull
    public final AutoCompleteTextView roleDropdown;

    /**
     * Bound from the errorUi view through ErrorLayoutBinding.bind rather than ViewFinder.
     */
    @NonNull
    public final ErrorLayoutBinding headerBinding;

    /**
     * Looked up from id profileImageIv; getProfileImageIv returns it.
     */
    @NonNull
    public final CircleImageView avatarImage;

    /**
     * Bound from the footer view through DetailItemBinding.bind.
     */
    @NonNull
    public final DetailItemBinding footerBinding;

    @NonNull
    public final AutoCompleteTextView statusDropdown;

    @NonNull
    public final AutoCompleteTextView genderDropdown;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText notesInput;
    @NonNull
    public final AutoCompleteTextView stateDropdown;
    /**
     * Looked up from id scrollView; no getter exposes it.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextInputEditText bioInput;

    /**
     * The parameter order matches bind's argument list, not the field declarations. Many
     * parameters share a type, so any reordering here must be mirrored in bind, or views land in
     * the wrong fields without a compile error.
     */
    public ProfileEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout,
            @NonNull AutoCompleteTextView countryDropdown, @NonNull TextInputEditText phoneInput,
            @NonNull TextInputEditText emailInput, @NonNull TextInputEditText addressInput,
            @NonNull TextInputEditText zipInput, @NonNull TextInputLayout zipLayout,
            @NonNull AutoCompleteTextView cityDropdown, @NonNull AutoCompleteTextView stateDropdown,
            @NonNull TextInputEditText notesInput, @NonNull ErrorLayoutBinding headerBinding,
            @NonNull NestedScrollView scrollView, @NonNull AutoCompleteTextView genderDropdown,
            @NonNull AutoCompleteTextView typeDropdown, @NonNull TextInputEditText bioInput,
            @NonNull TextInputLayout bioLayout, @NonNull CircleImageView avatarImage,
            @NonNull AppCompatImageView cameraIcon, @NonNull AutoCompleteTextView roleDropdown,
            @NonNull AutoCompleteTextView statusDropdown, @NonNull CustomBtn saveButton,
            @NonNull DetailItemBinding footerBinding) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.countryDropdown = countryDropdown;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        this.cityDropdown = cityDropdown;
        this.stateDropdown = stateDropdown;
        this.notesInput = notesInput;
        this.bioInput = bioInput;
        this.bioLayout = bioLayout;
        this.avatarImage = avatarImage;
        this.cameraIcon = cameraIcon;
        this.statusDropdown = statusDropdown;
        this.genderDropdown = genderDropdown;
        this.typeDropdown = typeDropdown;
        this.saveButton = saveButton;
        this.roleDropdown = roleDropdown;
        this.headerBinding = headerBinding;
        this.scrollView = scrollView;
        this.footerBinding = footerBinding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    // The names the update-doctor screen (UpdateDoctorFragment, UpdateDoctorClickLambda) reads.
    public final ErrorLayoutBinding getErrorUi() { return headerBinding; }
    /**
     * Each Et, Atv, Iv and Btn getter below returns the field that bind filled from the id
     * matching the getter's name; for example, getBloodGroupAtv returns countryDropdown, which
     * comes from bloodGroupAtv. The Til getters pair with the ids nameLayout, addressLayout and
     * degreeLayout.
     */
    public final TextInputLayout getNameTil() { return nameLayout; }
    public final TextInputLayout getAddressTil() { return bioLayout; }
    public final TextInputLayout getDegreeTil() { return zipLayout; }
    public final TextInputEditText getNameEt() { return nameInput; }
    public final AutoCompleteTextView getBloodGroupAtv() { return countryDropdown; }
    public final TextInputEditText getBmDcEt() { return phoneInput; }
    public final TextInputEditText getBnNameEt() { return emailInput; }
    public final TextInputEditText getContactEt() { return addressInput; }
    public final TextInputEditText getDegreeEt() { return zipInput; }
    public final AutoCompleteTextView getDistrictAtv() { return cityDropdown; }
    public final AutoCompleteTextView getDobAtv() { return stateDropdown; }
    /**
     * getEmailEt returns notesInput, bound from emailEt, while the field named emailInput holds
     * bnNameEt and is returned by getBnNameEt.
     */
    public final TextInputEditText getEmailEt() { return notesInput; }
    public final AutoCompleteTextView getGenderAtv() { return genderDropdown; }
    public final AutoCompleteTextView getGradeAtv() { return typeDropdown; }
    /**
     * getAddressEt returns bioInput, while addressInput holds contactEt and is returned by
     * getContactEt.
     */
    public final TextInputEditText getAddressEt() { return bioInput; }
    public final CircleImageView getProfileImageIv() { return avatarImage; }
    public final AppCompatImageView getProfileIvEdit() { return cameraIcon; }
    public final AutoCompleteTextView getSpecialityAtv() { return roleDropdown; }
    public final AutoCompleteTextView getSubDistrictAtv() { return statusDropdown; }
    public final CustomBtn getSubmitBtn() { return saveButton; }

    public static ProfileEditBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false leaves the root unattached and without parent
        // layout params, so the caller places it.
        return bind(inflater.inflate(R.layout.fragment_update_doctor, null, false));
    }

    /**
     * bind can also wrap a view inflated elsewhere, as long as that view holds the same ids.
     */
    public static ProfileEditBinding bind(View view) {
        // The root must be a ConstraintLayout or the cast throws a ClassCastException.
        // findViewById returns null when errorUi or footer is missing, so both ids must be
        // present.
        return new ProfileEditBinding((ConstraintLayout) view,
                ViewFinder.findChildViewById(R.id.nameEt, view),
                ViewFinder.findChildViewById(R.id.nameLayout, view),
                ViewFinder.findChildViewById(R.id.bloodGroupAtv, view),
                ViewFinder.findChildViewById(R.id.bmDcEt, view),
                ViewFinder.findChildViewById(R.id.bnNameEt, view),
                ViewFinder.findChildViewById(R.id.contactEt, view),
                ViewFinder.findChildViewById(R.id.degreeEt, view),
                ViewFinder.findChildViewById(R.id.degreeLayout, view),
                ViewFinder.findChildViewById(R.id.districtAtv, view),
                ViewFinder.findChildViewById(R.id.dobAtv, view),
                ViewFinder.findChildViewById(R.id.emailEt, view),
                ErrorLayoutBinding.bind(view.findViewById(R.id.errorUi)),
                ViewFinder.findChildViewById(R.id.scrollView, view),
                ViewFinder.findChildViewById(R.id.genderAtv, view),
                ViewFinder.findChildViewById(R.id.gradeAtv, view),
                ViewFinder.findChildViewById(R.id.addressEt, view),
                ViewFinder.findChildViewById(R.id.addressLayout, view),
                ViewFinder.findChildViewById(R.id.profileImageIv, view),
                ViewFinder.findChildViewById(R.id.profileIvEdit, view),
                ViewFinder.findChildViewById(R.id.specialityAtv, view),
                ViewFinder.findChildViewById(R.id.subDistrictAtv, view),
                ViewFinder.findChildViewById(R.id.submitBtn, view),
                DetailItemBinding.bind(view.findViewById(R.id.footer)));
    }
}
