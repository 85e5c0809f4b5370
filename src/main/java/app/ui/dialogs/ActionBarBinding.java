/*
 * Holds the views of a dialog header bar: an icon, a bold header and negative and positive
 * buttons, all passed in through the constructor. getView returns the root. Three getters return
 * the icon and the two buttons under other names, so each of those views can be reached by either
 * name.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;

public final class ActionBarBinding implements ViewProvider {
    public final ConstraintLayout rootView;

    public final AppCompatButton negativeButton;

    public final AppCompatButton positiveButton;

    public final AppCompatImageView icon;

    public final CustomBoldTv header;

    /**
     * The argument order (icon, negative, positive, header) differs from the field order. Both
     * buttons share one type, so swapping them compiles but reverses the delete and edit buttons.
     */
    public ActionBarBinding(ConstraintLayout rootView, AppCompatImageView icon,
                            AppCompatButton negativeButton,
                            AppCompatButton positiveButton, CustomBoldTv header) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.icon = icon;
        this.header = header;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /** The day sheet's names (PlanDayBottomSheetDialogFragment): the close icon and the two buttons. */
    public AppCompatImageView getCancelIV() {
        return icon;
    }

    public AppCompatButton getDeleteBtn() {
        return negativeButton;
    }

    public AppCompatButton getEditBtn() {
        return positiveButton;
    }
}
