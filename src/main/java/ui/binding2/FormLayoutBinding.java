/*
 * Holds the views of the create-customer form, built by inflating fragment_create_customer and
 * looking up each child by id. Section, error and detail children are wrapped by their own bind
 * methods. The radio buttons, scroll container, avatar, image and button are stored as found. The
 * getters expose several fields under the layout's id names, which differ from the field names.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import section.SectionView;
import section.AitSectionView;
import section.LicenseSectionView;
import android.view.LayoutInflater;
import com.mononsoft.jerp.R;

import com.elvovel.radio.RadioButtonRegular;
import com.jallatro.designsystem.CustomBtn;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.error.ErrorLayoutBinding;

public final class FormLayoutBinding implements ViewProvider {
	@NonNull
	public final ConstraintLayout root;

	/**
	 * Bound from the firstRow id through AitSectionView.bind.
	 */
	@NonNull
	public final AitSectionView firstRow;

	/**
	 * Found under the baseRadioButton id and returned by getBaseRadioButton.
	 */
	@NonNull
	public final RadioButtonRegular optionOne;

	/**
	 * Bound from the headerSection id through SectionView.bind.
	 */
	@NonNull
	public final SectionView headerSection;

	/**
	 * Bound from the errorUi id, despite the field name, and returned by getErrorUi.
	 */
	@NonNull
	public final ErrorLayoutBinding secondRow;

	/**
	 * Found under the exRadioButton id and returned by getExRadioButton.
	 */
	@NonNull
	public final RadioButtonRegular optionTwo;

	@NonNull
	public final NestedScrollView scrollContainer;

	/**
	 * Bound from the thirdRow id through LicenseSectionView.bind.
	 */
	@NonNull
	public final LicenseSectionView thirdRow;

	/**
	 * Found under the osRadioButton id and returned by getOsRadioButton.
	 */
	@NonNull
	public final RadioButtonRegular optionThree;

	@NonNull
	public final CircleImageView avatar;

	/**
	 * Found under the profileIvEdit id and returned by getProfileIvEdit.
	 */
	@NonNull
	public final AppCompatImageView logo;

	/**
	 * Found under the submitBtn id and returned by getSubmitBtn.
	 */
	@NonNull
	public final CustomBtn submitButton;

	/**
	 * Bound from the formState id through DetailItemBinding.bind.
	 */
	@NonNull
	public final DetailItemBinding formState;

	/**
	 * Parameters follow the field order, and inflate passes them in that order. Swapping two of
	 * the same-typed radio buttons would still compile but wire the wrong views.
	 */
	public FormLayoutBinding(@NonNull ConstraintLayout root,
	                         @NonNull AitSectionView firstRow,
	                         @NonNull RadioButtonRegular optionOne,
	                         @NonNull SectionView headerSection,
	                         @NonNull ErrorLayoutBinding secondRow,
	                         @NonNull RadioButtonRegular optionTwo,
	                         @NonNull NestedScrollView scrollContainer,
	                         @NonNull LicenseSectionView thirdRow,
	                         @NonNull RadioButtonRegular optionThree,
	                         @NonNull CircleImageView avatar,
	                         @NonNull AppCompatImageView logo,
	                         @NonNull CustomBtn submitButton,
	                         @NonNull DetailItemBinding formState) {

		this.root = root;
		this.firstRow = firstRow;
		this.optionOne = optionOne;
		this.headerSection = headerSection;
		this.secondRow = secondRow;
		this.optionTwo = optionTwo;
		this.scrollContainer = scrollContainer;
		this.thirdRow = thirdRow;
		this.optionThree = optionThree;
		this.avatar = avatar;
		this.logo = logo;
		this.submitButton = submitButton;
		this.formState = formState;
	}

	@NonNull
	@Override
	public final View getView() {
		return root;
	}

	// The create-customer screen (com.jallatro.customercreate.CreateCustomerFragment) reads these views by these names.
	@NonNull
	public ErrorLayoutBinding getErrorUi() {
		return secondRow;
	}

	@NonNull
	public AppCompatImageView getProfileIvEdit() {
		return logo;
	}

	@NonNull
	public CustomBtn getSubmitBtn() {
		return submitButton;
	}

	@NonNull
	public RadioButtonRegular getBaseRadioButton() {
		return optionOne;
	}

	@NonNull
	public RadioButtonRegular getExRadioButton() {
		return optionTwo;
	}

	@NonNull
	public RadioButtonRegular getOsRadioButton() {
		return optionThree;
	}

	/** Inflates res/layout/fragment_create_customer.xml. */
	@NonNull
	public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflated with no parent, so the root's layout_ attributes yield no LayoutParams until a
		// caller adds the root to a container.
		View root = inflater.inflate(R.layout.fragment_create_customer, null, false);
		// The root must be a ConstraintLayout or this cast throws. findViewById returns null for
		// any id missing from the layout, and that null is stored in a @NonNull field or passed to
		// the bind methods.
		return new FormLayoutBinding((ConstraintLayout) root,
				AitSectionView.bind(root.findViewById(R.id.firstRow)),
				root.findViewById(R.id.baseRadioButton),
				SectionView.bind(root.findViewById(R.id.headerSection)),
				ErrorLayoutBinding.bind(root.findViewById(R.id.errorUi)),
				root.findViewById(R.id.exRadioButton),
				root.findViewById(R.id.scrollContainer),
				LicenseSectionView.bind(root.findViewById(R.id.thirdRow)),
				root.findViewById(R.id.osRadioButton),
				root.findViewById(R.id.avatar),
				root.findViewById(R.id.profileIvEdit),
				root.findViewById(R.id.submitBtn),
				DetailItemBinding.bind(root.findViewById(R.id.formState)));
	}
}
