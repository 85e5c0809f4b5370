/*
 * Holds the confirm dialog's card together with the title, message and two button text views found
 * inside it, so callers set texts and click handlers without looking views up again. The
 * constructor only stores the references it is given, so the caller must pass views that really
 * belong to this card. getRoot returns the card as the binding's root view.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

/** The confirm dialog's card: title, message and the two button texts. */
public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final CustomTV messageTv;
    @NonNull
    public final CustomMediumTV negativeBtnTv;
    @NonNull
    public final CustomMediumTV positiveBtnTv;
    @NonNull
    public final CustomMediumTV titleTv;

    public ConfirmDialogBinding(@NonNull CardView rootView, @NonNull CustomTV messageTv,
            @NonNull CustomMediumTV negativeBtnTv, @NonNull CustomMediumTV positiveBtnTv,
            @NonNull CustomMediumTV titleTv) {
        this.rootView = rootView;
        this.messageTv = messageTv;
        this.negativeBtnTv = negativeBtnTv;
        this.positiveBtnTv = positiveBtnTv;
        this.titleTv = titleTv;
    }

    /**
     * ViewBinding's root here is the card itself, not a container around it.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
