/*
 * Gives access to the additional details sheet's two buttons, close icon and three text fields.
 * The views come either straight from a caller that already holds them (the public constructor) or
 * from inflating the layout and looking each one up (inflate). The address and phone fields are
 * reachable under two names each, and both names always hold the same view, so code written
 * against either naming reads identical fields. The root must be a ConstraintLayout: the
 * constructor's parameter type demands it and inflate casts to it.
 */
package updateorder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.google.android.material.textfield.TextInputEditText;
import com.mononsoft.jerp.R;

/**
 * The order's additional details sheet (res/layout/update_additional_details.xml): the update sheet
 * builds it with the constructor, the checkout's sheet (app.order.ui.AdditionalInfoSheet, which names
 * the fields phoneET and addressET too) with inflate.
 */
public final class UpdateAdditionalDetailsBinding implements ViewProvider {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton cancelBtn;
    @NonNull
    public final AppCompatImageView cancelIV;
    /**
     * addressET is never assigned a view of its own; the constructor makes it the very object in
     * customerAddressEt.
     */
    @NonNull
    public final TextInputEditText customerAddressEt, addressET;
    @NonNull
    public final TextInputEditText noteEt;
    @NonNull
    public final TextInputEditText phoneEt, phoneET;
    @NonNull
    public final AppCompatButton proceedBtn;

    public UpdateAdditionalDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cancelBtn,
            @NonNull AppCompatImageView cancelIV, @NonNull TextInputEditText customerAddressEt,
            @NonNull TextInputEditText noteEt, @NonNull TextInputEditText phoneEt,
            @NonNull AppCompatButton proceedBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.cancelIV = cancelIV;
        // A chained assignment stores one view under both names. Setting them separately could
        // leave the two naming schemes pointing at different views.
        this.customerAddressEt = this.addressET = customerAddressEt;
        this.noteEt = noteEt;
        // The same pairing as the address: phoneET is always the object in phoneEt.
        this.phoneEt = this.phoneET = phoneEt;
        this.proceedBtn = proceedBtn;
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static UpdateAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the sheet's root comes back detached. The cast below throws
        // ClassCastException if the layout's root is not a ConstraintLayout.
        View root = inflater.inflate(R.layout.update_additional_details, null, false);
        // The explicit type arguments fix the class each lookup returns. Their order follows the
        // constructor's parameters: cancel button, close icon, address, note, phone, proceed.
        return new UpdateAdditionalDetailsBinding((ConstraintLayout) root,
                ViewFinder.<AppCompatButton>findChildViewById(R.id.cancelBtn, root),
                ViewFinder.<AppCompatImageView>findChildViewById(R.id.cancelIV, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.customerAddressEt, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.noteEt, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.phoneEt, root),
                ViewFinder.<AppCompatButton>findChildViewById(R.id.proceedBtn, root));
    }
}
