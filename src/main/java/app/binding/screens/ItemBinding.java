package app.binding.screens;

import android.view.View;

import com.elvovel.layout.CustomConstraintLayout;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class ItemBinding implements ViewProvider {

    public final CustomConstraintLayout root;
    public final CustomTV label;

    /**
     * root comes before label. getView returns that root, so it is the view to attach.
     */
    public ItemBinding(
        CustomConstraintLayout root,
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
