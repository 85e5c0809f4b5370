/*
 * View binding for the invoice edit product row. inflate creates the row, and bind resolves each
 * child view by id, stopping at the first one that is missing. The badge icon comes from the
 * itemRemoveIv id and is also exposed under the alias removeIv.
 */
package app.ui.list;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;

public final class ItemSummaryBinding implements ViewBinding {

	public final AppCompatImageView badgeIcon;
	public final CustomTV badgeTv;
	public final CustomTV detailTv;
	public final CustomTV labelTv;
	public final AppCompatImageView leftIcon;
	public final LinearLayoutCompat rootView;
	public final AppCompatImageView rightIcon;
	public final CustomTV valueTv;
	/** The same view as badgeIcon: the row's remove button, as app.invoiceedit.InvoiceProductAdapter names it. */
	public final AppCompatImageView removeIv;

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
		// Both fields hold the same view.
		this.removeIv = badgeIcon;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

	/** Inflates res/layout/item_invoice_edit_product.xml (the invoice edit rows) and binds it. */
	public static ItemSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		// The parent is passed so that the root gets LayoutParams from it. attachToRoot stays
		// false and the view is added by hand, so parent must not be null when attachToParent is
		// true, or addView throws NullPointerException.
		View view = inflater.inflate(com.mononsoft.jerp.R.layout.item_invoice_edit_product, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/** Looks the row's views up by id; throws naming a missing one. */
	public static ItemSummaryBinding bind(View rootView) {
		// id always holds the last id tried, so the exception names the first missing view. For
		// example, if itemValueTv is absent, the lookups stop there and the message names
		// itemValueTv.
		int id = com.mononsoft.jerp.R.id.itemLeftIv;
		AppCompatImageView leftIcon = app.views.ViewFinder.findChildViewById(id, rootView);
		if (leftIcon != null) {
			id = com.mononsoft.jerp.R.id.itemRightIv;
			AppCompatImageView rightIcon = app.views.ViewFinder.findChildViewById(id, rootView);
			if (rightIcon != null) {
				id = com.mononsoft.jerp.R.id.itemLabelTv;
				CustomTV labelTv = app.views.ViewFinder.findChildViewById(id, rootView);
				if (labelTv != null) {
					id = com.mononsoft.jerp.R.id.itemValueTv;
					CustomTV valueTv = app.views.ViewFinder.findChildViewById(id, rootView);
					if (valueTv != null) {
						id = com.mononsoft.jerp.R.id.itemDetailTv;
						CustomTV detailTv = app.views.ViewFinder.findChildViewById(id, rootView);
						if (detailTv != null) {
							id = com.mononsoft.jerp.R.id.itemRemoveIv;
							AppCompatImageView badgeIcon = app.views.ViewFinder.findChildViewById(id, rootView);
							if (badgeIcon != null) {
								id = com.mononsoft.jerp.R.id.itemBadgeTv;
								CustomTV badgeTv = app.views.ViewFinder.findChildViewById(id, rootView);
								if (badgeTv != null) {
									// The root must be a LinearLayoutCompat, or this cast throws
									// ClassCastException.
									return new ItemSummaryBinding((LinearLayoutCompat) rootView, leftIcon, rightIcon,
											labelTv, valueTv, detailTv, badgeIcon, badgeTv);
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the id into its package:type/name form for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
