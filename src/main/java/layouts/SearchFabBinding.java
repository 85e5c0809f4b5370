/*
 * Holds the views of a screen with a floating action button, a list, a search field, an error
 * panel, a container, a label, an icon and a DetailItemBinding. It has no inflate or bind, so
 * whoever builds it must find each view. The constructor stores the arguments as given, with no
 * null checks, and getRoot returns the stored root.
 */
package layouts;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomTV;

import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;

public final class SearchFabBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView list;
    public final AutoCompleteTextView search;
    /**
     * An already-bound error panel, not a raw view.
     */
    public final ErrorLayoutBinding section;
    public final ConstraintLayout container;
    public final CustomTV label;
    public final AppCompatImageView icon;
    public final DetailItemBinding adapter;

    public SearchFabBinding(ConstraintLayout root, FloatingActionButton fab, RecyclerView list, AutoCompleteTextView search, ErrorLayoutBinding section, ConstraintLayout container, CustomTV label, AppCompatImageView icon, DetailItemBinding adapter) {
        this.root = root;
        this.fab = fab;
        this.list = list;
        this.search = search;
        this.section = section;
        this.container = container;
        this.label = label;
        this.icon = icon;
        this.adapter = adapter;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
