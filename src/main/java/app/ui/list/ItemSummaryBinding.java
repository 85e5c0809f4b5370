package app.ui.list;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;

/**
 * Holds the views of one summary row.
 */
public final class ItemSummaryBinding implements ViewBinding {

	public final AppCompatImageView badgeIcon;
	public final CustomTV badgeTv;
	public final CustomTV detailTv;
	public final CustomTV labelTv;
	public final AppCompatImageView leftIcon;
	public final LinearLayoutCompat rootView;
	public final AppCompatImageView rightIcon;
	public final CustomTV valueTv;

	/**
	 * The three image views share a type, and so do the four text views. Argument order alone
	 * decides which view each field gets.
	 */
	public ItemSummaryBinding(
			LinearLayoutCompat rootView,
			AppCompatImageView leftIcon,
			AppCompatImageView rightIcon,
			CustomTV labelTv,
			CustomTV valueTv,
			CustomTV detailTv,
			AppCompatImageView badgeIcon,
			CustomTV badgeTv
	) {
		this.rootView = rootView;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.labelTv = labelTv;
		this.valueTv = valueTv;
		this.detailTv = detailTv;
		this.badgeIcon = badgeIcon;
		this.badgeTv = badgeTv;
	}

	/**
	 * Returns the root layout given to the constructor.
	 */
	@Override
	public View getRoot() {
		return rootView;
	}
}
