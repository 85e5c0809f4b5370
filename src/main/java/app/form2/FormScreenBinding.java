/*
 * Gathers the views of the fragment_create_doctor layout into one object of final fields. inflate
 * inflates the layout without a parent and hands the root to bind. bind looks up each child by id
 * and passes them by position to the constructor, which only stores them. Field names do not
 * follow the layout ids. Each getter named after an id returns the field that bind filled from
 * that id, and several fields are returned by more than one getter.
 */
package app.form2;

import android.view.View;
import android.view.LayoutInflater;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatro.designsystem.CustomBtn;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

public final class FormScreenBinding implements ViewProvider {
   public final ConstraintLayout rootView;
   public final AutoCompleteTextView actvCountry;
   public final TextInputEditText etAddress;
   public final TextInputEditText etCity;
   public final TextInputEditText etEmail;
   public final TextInputEditText etFirstName;
   public final TextInputEditText etNotes;
   public final TextInputEditText etPhone;
   public final CustomBtn footerButton;
   public final DetailItemBinding footerViewId;
   /**
    * Filled from R.id.bnNameEt; getBnNameEt returns it.
    */
   public final TextInputEditText ivSearch;
   public final CircleImageView ivUserImage;
   public final AutoCompleteTextView mtvCategory;
   public final AutoCompleteTextView mtvCustomerType;
   public final AutoCompleteTextView mtvRole;
   public final AutoCompleteTextView mtvState;
   public final AutoCompleteTextView mtvStatus;
   public final AutoCompleteTextView mtvUnit;
   public final AutoCompleteTextView mtvUserGender;
   public final NestedScrollView scrollView4;
   public final AppCompatImageView toolbarBackImg;
   public final ErrorLayoutBinding toolbarCont;
   /**
    * Filled from R.id.phoneLayout; getPhoneLayout returns it.
    */
   public final TextInputLayout tvContactNo;
   /**
    * Filled from R.id.addressLayout; getFirstNameLayout returns it.
    */
   public final TextInputLayout tvFirstName;
   /**
    * Filled from R.id.nameLayout; getNotesLayout returns it.
    */
   public final TextInputLayout tvNotes;

   /**
    * The parameter order differs from the field order and must match the order of arguments in
    * bind, which passes them by position. There are seven TextInputEditText, eight
    * AutoCompleteTextView and three TextInputLayout parameters. Swapping two of the same type
    * still compiles but binds the wrong view to each field.
    */
   public FormScreenBinding(
      ConstraintLayout rootView,
      TextInputEditText etAddress,
      TextInputLayout tvContactNo,
      AutoCompleteTextView actvCountry,
      TextInputEditText etCity,
      TextInputEditText etEmail,
      TextInputEditText etFirstName,
      TextInputLayout tvFirstName,
      AutoCompleteTextView mtvCategory,
      AutoCompleteTextView mtvCustomerType,
      TextInputEditText etNotes,
      ErrorLayoutBinding toolbarCont,
      NestedScrollView scrollView4,
      AutoCompleteTextView mtvRole,
      AutoCompleteTextView mtvState,
      TextInputEditText etPhone,
      TextInputLayout tvNotes,
      CircleImageView ivUserImage,
      AppCompatImageView toolbarBackImg,
      AutoCompleteTextView mtvStatus,
      AutoCompleteTextView mtvUnit,
      AutoCompleteTextView mtvUserGender,
      CustomBtn footerButton,
      DetailItemBinding footerViewId,
      TextInputEditText ivSearch
   ) {
      this.rootView = rootView;
      this.actvCountry = actvCountry;
      this.etAddress = etAddress;
      this.etCity = etCity;
      this.etEmail = etEmail;
      this.etFirstName = etFirstName;
      this.etNotes = etNotes;
      this.etPhone = etPhone;
      this.footerButton = footerButton;
      this.footerViewId = footerViewId;
      this.ivSearch = ivSearch;
      this.ivUserImage = ivUserImage;
      this.mtvCategory = mtvCategory;
      this.mtvCustomerType = mtvCustomerType;
      this.mtvRole = mtvRole;
      this.mtvState = mtvState;
      this.mtvStatus = mtvStatus;
      this.mtvUnit = mtvUnit;
      this.mtvUserGender = mtvUserGender;
      this.scrollView4 = scrollView4;
      this.toolbarBackImg = toolbarBackImg;
      this.toolbarCont = toolbarCont;
      this.tvContactNo = tvContactNo;
      this.tvFirstName = tvFirstName;
      this.tvNotes = tvNotes;
   }

   /**
    * The whole view tree hangs from this root, so callers that need the screen's view take it from
    * here.
    */
   @Override
   public final View getView() {
      return this.rootView;
   }

   // The names the create-doctor screen (CreateDoctorFragment, its helpers and the merged
   // dispatchers) reads: doctor name, address and degree are the three checked text fields.
   public final ErrorLayoutBinding getErrorBinding() { return toolbarCont; }
   public final NestedScrollView getScrollView() { return scrollView4; }
   public final DetailItemBinding getFooterBinding() { return footerViewId; }
   public final AppCompatImageView getBackImage() { return toolbarBackImg; }
   public final CircleImageView getImageView() { return ivUserImage; }
   public final CustomBtn getSubmitButton() { return footerButton; }
   /**
    * Returns the view bound from R.id.nameEt, held in etNotes. getNotesInput returns the same
    * object, so both names reach one field.
    */
   public final TextInputEditText getNameEt() { return etNotes; }
   public final TextInputEditText getNotesInput() { return etNotes; }
   public final TextInputLayout getNotesLayout() { return tvNotes; }
   /**
    * R.id.addressEt is held in etFirstName, and getFirstName and getFirstNameInput return this
    * same view.
    */
   public final TextInputEditText getAddressEt() { return etFirstName; }
   public final TextInputEditText getFirstName() { return etFirstName; }
   public final TextInputEditText getFirstNameInput() { return etFirstName; }
   public final TextInputLayout getFirstNameLayout() { return tvFirstName; }
   /**
    * R.id.degreeEt is held in etPhone, and getPhoneNo and getPhoneInput are further names for it.
    * getPhoneLayout instead returns the layout bound from R.id.phoneLayout.
    */
   public final TextInputEditText getDegreeEt() { return etPhone; }
   public final TextInputEditText getPhoneNo() { return etPhone; }
   public final TextInputEditText getPhoneInput() { return etPhone; }
   public final TextInputLayout getPhoneLayout() { return tvContactNo; }
   /**
    * R.id.bnNameEt is held in ivSearch, which is a TextInputEditText.
    */
   public final TextInputEditText getBnNameEt() { return ivSearch; }
   public final TextInputEditText getContactEt() { return etCity; }
   public final TextInputEditText getEmailEt() { return etEmail; }
   /**
    * R.id.visitFrequencyEt is held in etAddress.
    */
   public final TextInputEditText getVisitFrequencyEt() { return etAddress; }
   public final AutoCompleteTextView getUnitDropdown() { return mtvUnit; }
   public final AutoCompleteTextView getCategoryDropdown() { return mtvCategory; }
   public final AutoCompleteTextView getRoleDropdown() { return mtvRole; }
   public final AutoCompleteTextView getCountryDropdown() { return actvCountry; }
   public final AutoCompleteTextView getCountry() { return actvCountry; }
   public final AutoCompleteTextView getGenderAtv() { return mtvUserGender; }
   public final AutoCompleteTextView getGenderDropdown() { return mtvUserGender; }
   /**
    * getDobAtv, getTypeDropdown and getDateText all return the dropdown bound from R.id.dobAtv.
    */
   public final AutoCompleteTextView getDobAtv() { return mtvCustomerType; }
   public final AutoCompleteTextView getTypeDropdown() { return mtvCustomerType; }
   public final AutoCompleteTextView getDateText() { return mtvCustomerType; }
   public final AutoCompleteTextView getStateDropdown() { return mtvState; }
   /**
    * No separate blood group view is bound; this returns the R.id.stateDropdown view, the same
    * object getStateDropdown gives.
    */
   public final AutoCompleteTextView getBloodGroupDropdown() { return mtvState; }
   public final AutoCompleteTextView getStatusDropdown() { return mtvStatus; }

   public static FormScreenBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the root comes back unattached, and the root's
      // layout_ attributes from the XML are not applied until the caller adds it to a parent.
      return bind(inflater.inflate(R.layout.fragment_create_doctor, null, false));
   }

   public static FormScreenBinding bind(View view) {
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. Each
      // following argument fills the constructor parameter in the same position.
      return new FormScreenBinding((ConstraintLayout) view,
            ViewFinder.findChildViewById(R.id.visitFrequencyEt, view),
            ViewFinder.findChildViewById(R.id.phoneLayout, view),
            ViewFinder.findChildViewById(R.id.countryDropdown, view),
            ViewFinder.findChildViewById(R.id.contactEt, view),
            ViewFinder.findChildViewById(R.id.emailEt, view),
            ViewFinder.findChildViewById(R.id.addressEt, view),
            ViewFinder.findChildViewById(R.id.addressLayout, view),
            ViewFinder.findChildViewById(R.id.categoryDropdown, view),
            ViewFinder.findChildViewById(R.id.dobAtv, view),
            ViewFinder.findChildViewById(R.id.nameEt, view),
            ErrorLayoutBinding.bind(view.findViewById(R.id.errorUi)),
            ViewFinder.findChildViewById(R.id.scrollView, view),
            ViewFinder.findChildViewById(R.id.roleDropdown, view),
            ViewFinder.findChildViewById(R.id.stateDropdown, view),
            ViewFinder.findChildViewById(R.id.degreeEt, view),
            ViewFinder.findChildViewById(R.id.nameLayout, view),
            ViewFinder.findChildViewById(R.id.imageView, view),
            ViewFinder.findChildViewById(R.id.backImage, view),
            ViewFinder.findChildViewById(R.id.statusDropdown, view),
            ViewFinder.findChildViewById(R.id.unitDropdown, view),
            ViewFinder.findChildViewById(R.id.genderAtv, view),
            ViewFinder.findChildViewById(R.id.submitButton, view),
            DetailItemBinding.bind(view.findViewById(R.id.footer)),
            ViewFinder.findChildViewById(R.id.bnNameEt, view));
   }
}
