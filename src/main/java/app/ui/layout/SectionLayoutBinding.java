/*
 * View binding for the fragment_attendance_summary layout. inflate inflates the layout without a
 * parent and finds the child views by id. It wraps the included error layout and action row in
 * their own bindings before calling the constructor. The constructor also copies four references
 * into alias fields, so both sets of names point to the same objects.
 */
package app.ui.layout;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.layout.CustomConstraintLayout;
import com.jallatro.designsystem.CustomMediumTV;

import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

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
	 * The names the attendance summary screen uses: errorUi is headerView; the three panels are
	 * the leave (leftPanel), personal information (centerPanel) and official information
	 * (rightPanel) rows.
	 */
	public final ErrorLayoutBinding errorUi;
	public final CustomConstraintLayout leaveInfoCl;
	public final CustomConstraintLayout personalInfoCl;
	public final CustomConstraintLayout dralaLorCl;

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
		// Each alias holds the same reference as its partner, so a change made through either name
		// reaches one object.
		this.errorUi = headerView;
		this.leaveInfoCl = leftPanel;
		this.personalInfoCl = centerPanel;
		this.dralaLorCl = rightPanel;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

	/** Inflates res/layout/fragment_attendance_summary.xml and binds its views. */
	public static SectionLayoutBinding inflate(LayoutInflater inflater) {
		// This inflate is the only way the class builds itself; the inflated root must be a
		// ConstraintLayout for the cast to succeed.
		View root = inflater.inflate(R.layout.fragment_attendance_summary, null, false);
		return new SectionLayoutBinding((ConstraintLayout) root,
				ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, root)),
				ViewFinder.<ConstraintLayout>findChildViewById(R.id.contentLayout, root),
				ViewFinder.<CustomConstraintLayout>findChildViewById(R.id.leaveInfoCl, root),
				ViewFinder.<CustomConstraintLayout>findChildViewById(R.id.personalInfoCl, root),
				ViewFinder.<CustomConstraintLayout>findChildViewById(R.id.dralaLorCl, root),
				ViewFinder.<CustomMediumTV>findChildViewById(R.id.captionTv, root),
				ViewFinder.<CustomMediumTV>findChildViewById(R.id.footerTv, root),
				DetailItemBinding.bind(ViewFinder.<View>findChildViewById(R.id.actionBinding, root)));
	}
}
