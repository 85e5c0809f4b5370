/*
 * Holds the views of the territory selection sheet: a LinearLayoutCompat root with an image, a
 * button and a RecyclerView, found by id after inflating bottom_sheet_territory_selection. The
 * getters return the same views under the layout's id names.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBtn;

public final class RecyclerSectionBinding implements ViewProvider {
	@NonNull
	public final LinearLayoutCompat root;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final CustomBtn button;

	@NonNull
	public final RecyclerView list;

	/**
	 * The parameter order (image, root, list, button) differs from the field order, and inflate
	 * passes the arguments in this parameter order.
	 */
	public RecyclerSectionBinding(@NonNull AppCompatImageView image,
	                              @NonNull LinearLayoutCompat root,
	                              @NonNull RecyclerView list,
	                              @NonNull CustomBtn button) {
		this.root = root;
		this.image = image;
		this.button = button;
		this.list = list;
	}

	@NonNull
	@Override
	public final View getView() {
		return root;
	}

	// The territory picker (com.jallatro.customercreate.TerritorySelectionBottomSheet) reads these views by these names.
	@NonNull
	public AppCompatImageView getCancelIV() {
		return image;
	}

	@NonNull
	public CustomBtn getDoneBtn() {
		return button;
	}

	@NonNull
	public RecyclerView getTerritoryRv() {
		return list;
	}

	/** Inflates res/layout/bottom_sheet_territory_selection.xml. */
	@NonNull
	public static RecyclerSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Inflated with no parent, so the caller attaches the root and its layout_ attributes
		// apply only then.
		View root = inflater.inflate(com.mononsoft.jerp.R.layout.bottom_sheet_territory_selection, null, false);
		// cancelIv, territoryRv and doneBtn map to image, list and button. The root cast throws
		// ClassCastException if the layout's top view is not a LinearLayoutCompat.
		return new RecyclerSectionBinding(root.findViewById(com.mononsoft.jerp.R.id.cancelIv), (LinearLayoutCompat) root,
				root.findViewById(com.mononsoft.jerp.R.id.territoryRv), root.findViewById(com.mononsoft.jerp.R.id.doneBtn));
	}
}
