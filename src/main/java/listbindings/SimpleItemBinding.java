package listbindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

/**
 * Smallest binding, with a root layout and one label. Both are stored as given.
 */
public final class SimpleItemBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final CustomTV labelView;

    public SimpleItemBinding(ConstraintLayout root, CustomTV labelView) {
        this.root = root;
        this.labelView = labelView;
    }

    @Override
    public View getView() {
        return root;
    }
}
