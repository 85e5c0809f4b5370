/*
 * Bundles the root, a group, an icon, a title and a list view of one list screen, all set once
 * through the constructor. getView returns the root so the object can be used wherever a
 * ViewProvider is expected.
 */
package app.ui.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomTV;

public final class ListScreenBinding implements ViewProvider {
    public final ConstraintLayout rootView;

    public final Group group;

    public final AppCompatImageView icon;

    public final RecyclerView list;

    public final CustomTV title;

    /**
     * Takes icon before group, unlike the field order, and callers pass the arguments by position.
     */
    public ListScreenBinding(ConstraintLayout rootView, AppCompatImageView icon,
                             Group group, CustomTV title,
                             RecyclerView list) {
        this.rootView = rootView;
        this.group = group;
        this.icon = icon;
        this.list = list;
        this.title = title;
    }

    @Override
    public View getView() {
        return rootView;
    }
}
