package app.binding.lists;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class RowBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final CustomTV label;

    /**
     * The order is root then label. getView returns root, which is the view a caller attaches.
     */
    public RowBinding(
        ConstraintLayout root,
        CustomTV label
    ) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getView() {
        return root;
    }
}
