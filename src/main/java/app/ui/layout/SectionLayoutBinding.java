package app.ui.layout;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.layout.CustomConstraintLayout;
import com.jallatro.designsystem.CustomMediumTV;

import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;

/**
 * Holds a section layout's views, including two nested bindings, headerView and actionBinding.
 */
public final class SectionLayoutBinding implements ViewBinding {

	public final DetailItemBinding actionBinding;
	public final CustomMediumTV captionTv;
	public final ConstraintLayout contentLayout;
	public final CustomMediumTV footerTv;
	public final ErrorLayoutBinding headerView;
	public final CustomConstraintLayout leftPanel;
	public final CustomConstraintLayout centerPanel;
	public final CustomConstraintLayout rightPanel;
	public final ConstraintLayout rootView;

	/**
	 * The three panels share one type, so swapped arguments compile silently. Keep this parameter
	 * order.
	 */
	public SectionLayoutBinding(
			ConstraintLayout rootView,
			ErrorLayoutBinding headerView,
			ConstraintLayout contentLayout,
			CustomConstraintLayout leftPanel,
			CustomConstraintLayout centerPanel,
			CustomConstraintLayout rightPanel,
			CustomMediumTV captionTv,
			CustomMediumTV footerTv,
			DetailItemBinding actionBinding
	) {
		this.rootView = rootView;
		this.headerView = headerView;
		this.contentLayout = contentLayout;
		this.leftPanel = leftPanel;
		this.centerPanel = centerPanel;
		this.rightPanel = rightPanel;
		this.captionTv = captionTv;
		this.footerTv = footerTv;
		this.actionBinding = actionBinding;
	}

	/**
	 * Returns the root layout given to the constructor.
	 */
	@Override
	public View getRoot() {
		return rootView;
	}
}
