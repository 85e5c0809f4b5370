package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBtn;

/**
 * Holds the views of one section layout. root is the view returned by getView.
 */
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
	 * Parameter order differs from field order: image comes first and root second. Call sites must
	 * follow this signature, not the field list.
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
}
