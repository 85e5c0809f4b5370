package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.panels.CardSlotBinding;
import app.binding.error.ErrorLayoutBinding;

/**
 * Immutable holder for a list screen. header and section are nested holders, while footer is a
 * plain layout.
 */
public final class GroupedListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group group;
    public final CardSlotBinding header;
    public final ErrorLayoutBinding section;
    public final ConstraintLayout footer;
    public final RecyclerView list;

    public GroupedListBinding(ConstraintLayout root, Group group, CardSlotBinding header, ErrorLayoutBinding section, ConstraintLayout footer, RecyclerView list) {
        this.root = root;
        this.group = group;
        this.header = header;
        this.section = section;
        this.footer = footer;
        this.list = list;
    }

    /**
     * Always returns the root layout.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
