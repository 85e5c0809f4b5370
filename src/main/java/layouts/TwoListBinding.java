package layouts;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Immutable holder with two lists, each paired with a Group: listGroup goes with list, and
 * secondGroup with secondList.
 */
public final class TwoListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final Group listGroup;
    public final RecyclerView secondList;
    public final Group secondGroup;

    public TwoListBinding(ConstraintLayout root, AppCompatImageView icon, RecyclerView list, Group listGroup, RecyclerView secondList, Group secondGroup) {
        this.root = root;
        this.icon = icon;
        this.list = list;
        this.listGroup = listGroup;
        this.secondList = secondList;
        this.secondGroup = secondGroup;
    }

    /**
     * Always returns root.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
