/*
 * Holds the views of a form screen: a ConstraintLayout root with title and subtitle texts, an
 * icon, an input field inside a form layout, an item RecyclerView and a submit button. It also
 * holds three nested bindings, for the app bar, a bottom sheet and an error holder. The
 * constructor sets each reference once, and getView returns the root for ViewProvider users.
 */
package formscreen;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;
import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;

import com.elvovel.layout.CustomConstraintLayout;
import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomMediumTV;

import app.binding.error.ErrorLayoutBinding;

public final class FormScreenBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final CustomMediumTV titleText;

    public final AppCompatImageView iconView;

    public final CustomMediumTV subtitleText;

    public final SettingsCardHolder bottomSheet;

    /**
     * adapterHolder is an ErrorLayoutBinding, the same type that the other screens here use for
     * their error panel.
     */
    public final ErrorLayoutBinding adapterHolder;

    public final ConstraintLayout contentLayout;

    public final RecyclerView itemList;

    public final Button submitButton;

    public final CustomConstraintLayout formLayout;

    public final CustomET inputField;

    public final DetailItemBinding appBar;

    /**
     * Unlike DetailScreenBinding, the twelve parameters here follow the field order. The nested
     * bindings arrive as already-built objects, and no argument is checked for null.
     */
    public FormScreenBinding(
            ConstraintLayout root,
            CustomMediumTV titleText,
            AppCompatImageView iconView,
            CustomMediumTV subtitleText,
            SettingsCardHolder bottomSheet,
            ErrorLayoutBinding adapterHolder,
            ConstraintLayout contentLayout,
            RecyclerView itemList,
            Button submitButton,
            CustomConstraintLayout formLayout,
            CustomET inputField,
            DetailItemBinding appBar
    ) {
        this.root          = root;
        this.titleText     = titleText;
        this.iconView      = iconView;
        this.subtitleText  = subtitleText;
        this.bottomSheet   = bottomSheet;
        this.adapterHolder = adapterHolder;
        this.contentLayout = contentLayout;
        this.itemList      = itemList;
        this.submitButton  = submitButton;
        this.formLayout    = formLayout;
        this.inputField    = inputField;
        this.appBar        = appBar;
    }

    @Override
    public final View getView() {
        return root;
    }
}
