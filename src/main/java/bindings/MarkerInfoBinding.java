/*
 * Finds the marker info window's four views by id once, when inflate builds the layout, and keeps
 * them as final fields. getRoot returns the inflated ConstraintLayout. That root has no parent, so
 * the caller decides where it is drawn.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** The team map's marker info window (res/layout/layout_marker_info.xml): photo, name, area, last seen. */
public final class MarkerInfoBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final CircleImageView profileImageIv;
    @NonNull public final CustomBoldTv nameTv;
    @NonNull public final CustomTV boId;
    @NonNull public final CustomTV dateTv;

    /**
     * Each id must exist in layout_marker_info; findViewById returns null for one that does not,
     * and the field keeps that null.
     */
    private MarkerInfoBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        profileImageIv = root.findViewById(R.id.profileImageIv);
        nameTv = root.findViewById(R.id.nameTv);
        boId = root.findViewById(R.id.boId);
        dateTv = root.findViewById(R.id.dateTv);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new MarkerInfoBinding((ConstraintLayout) inflater.inflate(R.layout.layout_marker_info, null, false));
    }
}
