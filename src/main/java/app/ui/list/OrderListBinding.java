/*
 * Holds the views of an order list screen. These are a root ConstraintLayout, a RecyclerView, an
 * action button, several text views, a Group, and nested bindings for the header and footer. The
 * class is built only through its constructor, which takes views already found, and getRoot
 * returns the root.
 */
package app.ui.list;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomMediumTV;

import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;

public final class OrderListBinding implements ViewBinding {

	public final SettingsCardHolder headerBinding;
	public final CustomMediumTV subtitleTv;
	public final CustomMediumTV countTv;
	/**
	 * A ConstraintLayout Group changes the visibility of all the views it references at once.
	 */
	public final Group emptyGroup;
	public final DetailItemBinding footerBinding;
	public final CustomMediumTV footerTv;
	public final ConstraintLayout rootView;
	public final RecyclerView recyclerView;
	public final AppCompatButton actionButton;
	public final CustomMediumTV titleTv;
	public final CustomMediumTV totalTv;

	/**
	 * Parameters come in a different order from the fields, so arguments must follow this list.
	 */
	public OrderListBinding(
			ConstraintLayout rootView,
			SettingsCardHolder headerBinding,
			Group emptyGroup,
			CustomMediumTV titleTv,
			CustomMediumTV subtitleTv,
			RecyclerView recyclerView,
			AppCompatButton actionButton,
			CustomMediumTV footerTv,
			DetailItemBinding footerBinding,
			CustomMediumTV countTv,
			CustomMediumTV totalTv
	) {
		this.rootView = rootView;
		this.headerBinding = headerBinding;
		this.emptyGroup = emptyGroup;
		this.titleTv = titleTv;
		this.subtitleTv = subtitleTv;
		this.recyclerView = recyclerView;
		this.actionButton = actionButton;
		this.footerTv = footerTv;
		this.footerBinding = footerBinding;
		this.countTv = countTv;
		this.totalTv = totalTv;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
