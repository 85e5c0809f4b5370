/*
 * Holds direct references to the views of one inflated screen layout, so callers reach each view
 * through a final field instead of looking it up by id. The constructor only stores what it is
 * given, and getRoot hands back the top ConstraintLayout as the ViewBinding contract requires. Two
 * fields hold nested binding objects rather than views, and the views inside those included
 * layouts are reached through them.
 */
package app.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomMediumTV;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final CustomMediumTV titleView;

    /**
     * An ErrorLayoutBinding object rather than a View, so the views it covers are reached through
     * that object's own members.
     */
    @NonNull
    public final ErrorLayoutBinding cardView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button button;

    @NonNull
    public final CustomET editText;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final DetailItemBinding stateHolder;

    @NonNull
    public final CustomMediumTV tv;

    public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
                              @NonNull AppCompatImageView iconView, @NonNull FloatingActionButton fab,
                              @NonNull CustomMediumTV titleView, @NonNull ErrorLayoutBinding cardView,
                              @NonNull ConstraintLayout containerLayout, @NonNull RecyclerView recyclerView,
                              @NonNull ProgressBar progressBar, @NonNull Button button,
                              @NonNull CustomET editText, @NonNull ConstraintLayout layout,
                              @NonNull DetailItemBinding stateHolder, @NonNull CustomMediumTV tv) {
        this.root = rootView;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.fab = fab;
        this.titleView = titleView;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.button = button;
        this.editText = editText;
        this.layout = layout;
        this.stateHolder = stateHolder;
        this.tv = tv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the very ConstraintLayout passed in as rootView, never a different view.
        return root;
    }
}
