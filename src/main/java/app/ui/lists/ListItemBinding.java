/*
 * Holds the views of a list item: a constraint layout root, an avatar holder, a nested recycler, a
 * button, three medium-weight texts, a bold text and an action row binding. Nothing here looks
 * views up. The caller builds the views and nested bindings and passes them to the constructor,
 * and getView returns the root it was given.
 */
package app.ui.lists;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;
import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;

public final class ListItemBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    /**
     * This is a SettingsCardHolder rather than a plain view, so the caller binds that sub-layout
     * before constructing this binding.
     */
    public final SettingsCardHolder avatarHolder;
    public final RecyclerView recycler;
    public final Button button;
    public final CustomMediumTV subtitleText;
    public final DetailItemBinding actionRow;
    public final CustomBoldTv boldText;
    public final CustomMediumTV statusText;
    public final CustomMediumTV timeText;

    public ListItemBinding(
            ConstraintLayout rootLayout,
            SettingsCardHolder avatarHolder,
            RecyclerView recycler,
            Button button,
            CustomMediumTV subtitleText,
            DetailItemBinding actionRow,
            CustomBoldTv boldText,
            CustomMediumTV statusText,
            CustomMediumTV timeText) {
        // The arguments are stored without checks, so a null passed in ends up in the field.
        this.rootLayout = rootLayout;
        this.avatarHolder = avatarHolder;
        this.recycler = recycler;
        this.button = button;
        this.subtitleText = subtitleText;
        this.actionRow = actionRow;
        this.boldText = boldText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
