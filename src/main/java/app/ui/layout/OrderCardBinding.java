/*
 * View binding for the bottom_sheet_official_information layout. inflate inflates the layout
 * without a parent and hands the root to bind. bind finds each child by id through ViewFinder and
 * passes the root and eighteen child views to the constructor. It then fills in the close icon and
 * update action fields. getRoot returns the ConstraintLayout root that all the lookups start from.
 */
package app.ui.layout;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.mononsoft.jerp.R;

import app.views.ViewFinder;

public final class OrderCardBinding implements ViewBinding {

	public final CustomBoldTv addressTv;
	public final CustomBoldTv codeTv;
	public final CustomBoldTv dateTv;
	public final CustomBoldTv discountTv;
	public final CustomBoldTv emailTv;
	public final CustomMediumTV hintTv;
	public final AppCompatImageView iconImage;
	public final CustomBoldTv nameTv;
	public final CustomBoldTv noteTv;
	public final CustomBoldTv phoneTv;
	public final CustomBoldTv priceTv;
	public final CustomBoldTv quantityTv;
	public final ConstraintLayout rootView;
	public final CustomBoldTv shippingTv;
	public final CustomBoldTv statusTv;
	public final CustomBoldTv subtitleTv;
	public final CustomBoldTv taxTv;
	public final CustomBoldTv titleTv;
	public final CustomBoldTv totalTv;

	/**
	 * Parameters come in a different order from the fields, so callers must pass views in this
	 * order, as bind does.
	 */
	public OrderCardBinding(
			ConstraintLayout rootView,
			CustomBoldTv titleTv,
			AppCompatImageView iconImage,
			CustomBoldTv subtitleTv,
			CustomBoldTv priceTv,
			CustomBoldTv quantityTv,
			CustomBoldTv totalTv,
			CustomBoldTv discountTv,
			CustomBoldTv taxTv,
			CustomBoldTv shippingTv,
			CustomBoldTv noteTv,
			CustomBoldTv statusTv,
			CustomBoldTv dateTv,
			CustomBoldTv codeTv,
			CustomBoldTv nameTv,
			CustomBoldTv addressTv,
			CustomBoldTv phoneTv,
			CustomBoldTv emailTv,
			CustomMediumTV hintTv
	) {
		this.rootView = rootView;
		this.titleTv = titleTv;
		this.iconImage = iconImage;
		this.subtitleTv = subtitleTv;
		this.priceTv = priceTv;
		this.quantityTv = quantityTv;
		this.totalTv = totalTv;
		this.discountTv = discountTv;
		this.taxTv = taxTv;
		this.shippingTv = shippingTv;
		this.noteTv = noteTv;
		this.statusTv = statusTv;
		this.dateTv = dateTv;
		this.codeTv = codeTv;
		this.nameTv = nameTv;
		this.addressTv = addressTv;
		this.phoneTv = phoneTv;
		this.emailTv = emailTv;
		this.hintTv = hintTv;
	}

	@Override
	public View getRoot() {
		// The root is the view a caller attaches or sets as content.
		return rootView;
	}

	/**
	 * The sheet's close icon and its update action (app.ui.base.DralaLorFragment); set by bind,
	 * not by the constructor.
	 */
	public AppCompatImageView cancelIV;
	public CustomBoldTv updateDralaLorTv;

	/** Inflates res/layout/bottom_sheet_official_information.xml and binds its views. */
	public static OrderCardBinding inflate(LayoutInflater inflater) {
		// With a null parent the inflater builds no LayoutParams for the root, so the root gets
		// them when the caller adds it to a container.
		return bind(inflater.inflate(R.layout.bottom_sheet_official_information, null, false));
	}

	public static OrderCardBinding bind(View root) {
		// The root must be a ConstraintLayout, or the cast throws ClassCastException. Unlike
		// ItemSummaryBinding.bind, this method checks none of the lookups and raises no
		// missing-view error itself.
		OrderCardBinding binding = new OrderCardBinding((ConstraintLayout) root,
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.titleTv, root),
				ViewFinder.<AppCompatImageView>findChildViewById(R.id.iconImage, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.subtitleTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.priceTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.quantityTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.totalTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.discountTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.taxTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.shippingTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.noteTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.statusTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.dateTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.codeTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.nameTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.addressTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.phoneTv, root),
				ViewFinder.<CustomBoldTv>findChildViewById(R.id.emailTv, root),
				ViewFinder.<CustomMediumTV>findChildViewById(R.id.hintTv, root));
		// These fields are set after the constructor because it takes no parameters for them, so
		// they are null until this point.
		binding.cancelIV = ViewFinder.findChildViewById(R.id.cancelIV, root);
		binding.updateDralaLorTv = ViewFinder.findChildViewById(R.id.updateDralaLorTv, root);
		return binding;
	}
}
