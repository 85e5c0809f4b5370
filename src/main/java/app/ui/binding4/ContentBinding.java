/*
 * Groups the views of a screen whose root is a ConstraintLayout: an icon, two medium-weight texts,
 * a list, a button, an input field, two layout containers and three nested bindings (a
 * SettingsCardHolder, an ErrorLayoutBinding and a DetailItemBinding). Nothing here looks views up,
 * so the caller must build the nested bindings and pass every part. getView returns root, and
 * through detailsBinding a screen reaches the row's aliased toolbar views.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;
import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;

import com.elvovel.layout.CustomConstraintLayout;
import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomMediumTV;

public final class ContentBinding implements ViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final CustomMediumTV titleView;

    @NonNull
    public final CustomMediumTV subtitleView;

    /**
     * Typed as SettingsCardHolder, so what it holds depends on which of that class's constructors
     * built it.
     */
    @NonNull
    public final SettingsCardHolder headerBinding;

    @NonNull
    public final ErrorLayoutBinding progressView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CustomConstraintLayout customLayout;

    @NonNull
    public final CustomET inputField;

    @NonNull
    public final DetailItemBinding detailsBinding;

    /**
     * titleView comes before iconView in this list, although the fields declare iconView first.
     * Callers pass by position, so the two CustomMediumTV parameters, titleView and subtitleView,
     * can be swapped without a compile error.
     */
    public ContentBinding(
            @NonNull ConstraintLayout root,
            @NonNull CustomMediumTV titleView,
            @NonNull AppCompatImageView iconView,
            @NonNull CustomMediumTV subtitleView,
            @NonNull SettingsCardHolder headerBinding,
            @NonNull ErrorLayoutBinding progressView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView recyclerList,
            @NonNull Button actionButton,
            @NonNull CustomConstraintLayout customLayout,
            @NonNull CustomET inputField,
            @NonNull DetailItemBinding detailsBinding
    ) {
        this.root = root;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.headerBinding = headerBinding;
        this.progressView = progressView;
        this.contentLayout = contentLayout;
        this.recyclerList = recyclerList;
        this.actionButton = actionButton;
        this.customLayout = customLayout;
        this.inputField = inputField;
        this.detailsBinding = detailsBinding;
    }


    @NonNull
    @Override
    public final View getView() {
        return root;
    }

}
