package app.form2;

import android.view.View;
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

/**
 * Holds the views of one form screen. Every field is final and is set exactly once, in the
 * constructor.
 */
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
    * The type is a text input field, so treat it as one regardless of the name.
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
   public final TextInputLayout tvContactNo;
   public final TextInputLayout tvFirstName;
   public final TextInputLayout tvNotes;

   /**
    * Arguments are in a different order from the fields. Many adjacent ones share a type, so
    * passing views in field order still compiles but binds the wrong view.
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
    * The root layout is the single view this binding hands out through ViewProvider.
    */
   @Override
   public final View getView() {
      return this.rootView;
   }
}
