/*
 * Holds the views of the sheet that gathers phone, address and note before a return is placed,
 * each found once so the sheet's code reads and wires them directly. inflate creates the sheet
 * from its layout, optionally adds it to a parent, and passes the new view to bind. bind requires
 * all six children and builds the binding only when every lookup succeeds. Unlike the row binding,
 * it implements the AndroidX ViewBinding interface, whose getRoot returns the LinearLayout root.
 */
package app.bradefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.google.android.material.textfield.TextInputEditText;
import com.mononsoft.jerp.R;

/**
 * The details sheet before placing a return (res/layout/sheet_return_additional_details.xml):
 * phone, delivery address and note, cancel and proceed.
 */
public final class ReturnAdditionalDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView cancelIV;
    @NonNull
    public final TextInputEditText phoneEt;
    @NonNull
    public final TextInputEditText customerAddressEt;
    @NonNull
    public final TextInputEditText noteEt;
    @NonNull
    public final AppCompatButton cancelBtn;
    @NonNull
    public final AppCompatButton proceedBtn;

    public ReturnAdditionalDetailsBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView cancelIV, @NonNull TextInputEditText phoneEt, @NonNull TextInputEditText customerAddressEt, @NonNull TextInputEditText noteEt, @NonNull AppCompatButton cancelBtn, @NonNull AppCompatButton proceedBtn) {
        this.root = root;
        this.cancelIV = cancelIV;
        this.phoneEt = phoneEt;
        this.customerAddressEt = customerAddressEt;
        this.noteEt = noteEt;
        this.cancelBtn = cancelBtn;
        this.proceedBtn = proceedBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReturnAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and the caller must
        // attach the view itself, for example as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate return the sheet's root rather than the
        // parent, which bind needs, and the parent still supplies layout params; the view is added
        // only when the caller asks.
        View view = inflater.inflate(R.layout.sheet_return_additional_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static ReturnAdditionalDetailsBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after the first null result it still names the
        // missing view for the exception below.
        int id = 0;
        id = R.id.cancelIV;
        AppCompatImageView cancelIV = ViewFinder.findChildViewById(id, rootView);
        if (cancelIV != null) {
            id = R.id.phoneEt;
            TextInputEditText phoneEt = ViewFinder.findChildViewById(id, rootView);
            if (phoneEt != null) {
                id = R.id.customerAddressEt;
                TextInputEditText customerAddressEt = ViewFinder.findChildViewById(id, rootView);
                if (customerAddressEt != null) {
                    id = R.id.noteEt;
                    TextInputEditText noteEt = ViewFinder.findChildViewById(id, rootView);
                    if (noteEt != null) {
                        id = R.id.cancelBtn;
                        AppCompatButton cancelBtn = ViewFinder.findChildViewById(id, rootView);
                        if (cancelBtn != null) {
                            id = R.id.proceedBtn;
                            AppCompatButton proceedBtn = ViewFinder.findChildViewById(id, rootView);
                            if (proceedBtn != null) {
                                // Reached only when all six lookups succeeded; the root must be a
                                // LinearLayout or the cast throws ClassCastException.
                                return new ReturnAdditionalDetailsBinding((LinearLayout) rootView, cancelIV, phoneEt, customerAddressEt, noteEt, cancelBtn, proceedBtn);
                            }
                        }
                    }
                }
            }
        }
        // The order is cancelIV, phoneEt, customerAddressEt, noteEt, cancelBtn, proceedBtn, and
        // the message names the first view in that order that is absent.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
