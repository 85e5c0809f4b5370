/*
 * Holds the views of one checkable row: a LinearLayoutCompat root with a CheckBox and a CustomTV
 * label, looked up by id when the row is inflated. getView returns the root.
 */
package ui.binding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomTV;

public final class CheckableItemBinding implements ViewProvider {
	@NonNull
	public final LinearLayoutCompat root;

	@NonNull
	public final CheckBox checkBox;

	@NonNull
	public final CustomTV label;

	public CheckableItemBinding(@NonNull LinearLayoutCompat root, @NonNull CheckBox checkBox,
	                            @NonNull CustomTV label) {
		this.root = root;
		this.checkBox = checkBox;
		this.label = label;
	}

	@Override
	public final @NonNull View getView() {
		return root;
	}

	/** Inflates res/layout/item_territory_check.xml (a territory row of the create-customer territory picker). */
	@NonNull
	public static CheckableItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		// The layout is always inflated unattached, and the row is added to the parent only when
		// attachToParent is true. In that case parent must be non-null.
		View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_territory_check, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// The root cast throws ClassCastException if the layout's top view is not a
		// LinearLayoutCompat. findViewById returns null for a missing id, which would break the
		// @NonNull fields.
		return new CheckableItemBinding((LinearLayoutCompat) root, root.findViewById(com.mononsoft.jerp.R.id.checkBox),
				root.findViewById(com.mononsoft.jerp.R.id.label));
	}
}
