package app.binding.views;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomET;

/**
 * Binding for a relative layout with an icon, a search field and a list. g() returns root as the
 * attachable view.
 */
public final class RelativeListBinding implements ViewBinding {

    public final RelativeLayout root;
    public final AppCompatImageView ivIcon;
    public final RecyclerView recyclerView;
    public final CustomET searchField;

    public RelativeListBinding(RelativeLayout root, AppCompatImageView ivIcon, RecyclerView recyclerView, CustomET searchField) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
