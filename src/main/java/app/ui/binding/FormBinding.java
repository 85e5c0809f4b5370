/*
 * Holds the views of a form with three text inputs and cancel, close and submit controls. It
 * returns the root ConstraintLayout as its view, and the constructor stores each view as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.binding2.ViewProvider;

public final class FormBinding implements ViewProvider{
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnCancel;

    public final AppCompatImageView btnClose;

    @NonNull
    public final TextInputEditText editTxtBuyer;

    @NonNull
    public final TextInputEditText editTxtEmail;

    @NonNull
    public final TextInputEditText editTxtPhone;

    @NonNull
    public final AppCompatButton submitBtn;

    /**
     * Arguments are matched by position only. btnCancel and submitBtn share a type, as do the
     * three text inputs, so swapping arguments would still compile but would bind the wrong views.
     */
    public FormBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnCancel,
            @NonNull AppCompatImageView btnClose,
            @NonNull TextInputEditText editTxtBuyer,
            @NonNull TextInputEditText editTxtEmail,
            @NonNull TextInputEditText editTxtPhone,
            @NonNull AppCompatButton submitBtn
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.editTxtBuyer = editTxtBuyer;
        this.editTxtEmail = editTxtEmail;
        this.editTxtPhone = editTxtPhone;
        this.submitBtn = submitBtn;
    }
    @NonNull
    @Override
    public final View getView(){
        return rootView;
    }
}
