package app.ui.bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

/**
 * Binding with a root layout and one label. Both are fixed at construction.
 */
public final class SmallCardBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final CustomTV label;

    public SmallCardBinding(ConstraintLayout root, CustomTV label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public View getView() { return root; }
}
