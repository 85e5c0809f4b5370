package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import section.SectionView;

import com.elvovel.radio.RadioButtonRegular;
import com.jallatro.designsystem.CustomBtn;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.error.ErrorLayoutBinding;

/**
 * Holds the form layout's views. getView returns the ConstraintLayout root.
 */
public final class FormLayoutBinding implements ViewProvider {
	@NonNull
	public final ConstraintLayout root;

	/**
	 * firstRow, secondRow and thirdRow share a type, as do optionOne to optionThree. Only their
	 * names tell them apart.
	 */
	@NonNull
	public final ErrorLayoutBinding firstRow;

	@NonNull
	public final RadioButtonRegular optionOne;

	@NonNull
	public final SectionView headerSection;

	@NonNull
	public final ErrorLayoutBinding secondRow;

	@NonNull
	public final RadioButtonRegular optionTwo;

	@NonNull
	public final NestedScrollView scrollContainer;

	@NonNull
	public final ErrorLayoutBinding thirdRow;

	@NonNull
	public final RadioButtonRegular optionThree;

	@NonNull
	public final CircleImageView avatar;

	@NonNull
	public final AppCompatImageView logo;

	@NonNull
	public final CustomBtn submitButton;

	/**
	 * formState is a nested binding object, not a View.
	 */
	@NonNull
	public final DetailItemBinding formState;

	/**
	 * Arguments are positional, and several share a type: three ErrorLayoutBinding rows and three
	 * RadioButtonRegular options. Swapping two of the same type still compiles but binds the wrong
	 * view.
	 */
	public FormLayoutBinding(@NonNull ConstraintLayout root,
	                         @NonNull ErrorLayoutBinding firstRow,
	                         @NonNull RadioButtonRegular optionOne,
	                         @NonNull SectionView headerSection,
	                         @NonNull ErrorLayoutBinding secondRow,
	                         @NonNull RadioButtonRegular optionTwo,
	                         @NonNull NestedScrollView scrollContainer,
	                         @NonNull ErrorLayoutBinding thirdRow,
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
}
