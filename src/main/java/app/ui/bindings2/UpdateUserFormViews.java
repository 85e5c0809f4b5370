/*
 * Groups the update-user form's input views and their TextInputLayouts in one object that its
 * constructor builds once; the class has no behaviour of its own. Six of the thirteen fields are
 * aliases assigned from the same constructor arguments. Setting an error on firstTil therefore
 * sets it on fullNameLayout, because both fields hold the same object.
 */
package app.ui.bindings2;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The checked fields of the update-user form: full name, contact number and address (each with its
 * layout, which shows the field's error), and the e-mail address. The update-user helpers name
 * them two ways (userFullNameEt / firstEt ...): both names hold the same views.
 */
public final class UpdateUserFormViews {
    @NonNull
    public final TextInputEditText userFullNameEt;
    @NonNull
    public final TextInputLayout fullNameLayout;
    @NonNull
    public final TextInputEditText contactNumberEt;
    @NonNull
    public final TextInputLayout contactNumberLayout;
    @NonNull
    public final TextInputEditText userAddressEt;
    /**
     * This field is named addressLayout here, while DateBindingView.bind calls the same view
     * userAddressLayout.
     */
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputEditText emailAddressEt;

    /**
     * first, second and third follow the constructor's order of name, contact number and address;
     * the e-mail field has no numbered alias.
     */
    @NonNull
    public final TextInputEditText firstEt;
    @NonNull
    public final TextInputLayout firstTil;
    @NonNull
    public final TextInputEditText secondEt;
    @NonNull
    public final TextInputLayout secondTil;
    @NonNull
    public final TextInputEditText thirdEt;
    @NonNull
    public final TextInputLayout thirdTil;

    /**
     * Parameters come in input/layout pairs, with the lone e-mail input last.
     */
    public UpdateUserFormViews(@NonNull TextInputEditText userFullNameEt, @NonNull TextInputLayout fullNameLayout,
            @NonNull TextInputEditText contactNumberEt, @NonNull TextInputLayout contactNumberLayout,
            @NonNull TextInputEditText userAddressEt, @NonNull TextInputLayout addressLayout,
            @NonNull TextInputEditText emailAddressEt) {
        this.userFullNameEt = userFullNameEt;
        this.fullNameLayout = fullNameLayout;
        this.contactNumberEt = contactNumberEt;
        this.contactNumberLayout = contactNumberLayout;
        this.userAddressEt = userAddressEt;
        this.addressLayout = addressLayout;
        this.emailAddressEt = emailAddressEt;
        // The aliases are assigned from the parameters as references, so both names point to one
        // view object.
        this.firstEt = userFullNameEt;
        this.firstTil = fullNameLayout;
        this.secondEt = contactNumberEt;
        this.secondTil = contactNumberLayout;
        this.thirdEt = userAddressEt;
        this.thirdTil = addressLayout;
    }
}
