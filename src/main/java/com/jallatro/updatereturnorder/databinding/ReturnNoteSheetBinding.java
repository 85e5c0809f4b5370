/*
 * Wraps the note sheet's root and four child views, so sheet code reads the note and wires each
 * button without lookups. Views come either from inflate, which inflates the layout and then calls
 * bind, or from bind on an existing view. In both cases bind throws unless every child is found.
 */
package com.jallatro.updatereturnorder.databinding;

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
 * The note sheet of the draft update (res/layout/sheet_update_return_note.xml): close, the note,
 * cancel and proceed.
 */
public final class ReturnNoteSheetBinding implements app.binding2.ViewProvider {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView cancelIV;
    @NonNull
    public final TextInputEditText noteEt;
    @NonNull
    public final AppCompatButton cancelBtn;
    @NonNull
    public final AppCompatButton proceedBtn;

    /**
     * Stores what it is given without checks; use bind to get a verified binding.
     */
    public ReturnNoteSheetBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView cancelIV, @NonNull TextInputEditText noteEt, @NonNull AppCompatButton cancelBtn, @NonNull AppCompatButton proceedBtn) {
        this.root = root;
        this.cancelIV = cancelIV;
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
    public static ReturnNoteSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnNoteSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the view is added below, and a
        // null parent then throws NullPointerException.
        View view = inflater.inflate(R.layout.sheet_update_return_note, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static ReturnNoteSheetBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id, so the exception names the missing view: with noteEt
        // absent, the message carries the resource name of R.id.noteEt and no later view is
        // searched.
        int id = 0;
        id = R.id.cancelIV;
        AppCompatImageView cancelIV = ViewFinder.findChildViewById(id, rootView);
        if (cancelIV != null) {
            id = R.id.noteEt;
            TextInputEditText noteEt = ViewFinder.findChildViewById(id, rootView);
            if (noteEt != null) {
                id = R.id.cancelBtn;
                AppCompatButton cancelBtn = ViewFinder.findChildViewById(id, rootView);
                if (cancelBtn != null) {
                    id = R.id.proceedBtn;
                    AppCompatButton proceedBtn = ViewFinder.findChildViewById(id, rootView);
                    if (proceedBtn != null) {
                        // Throws ClassCastException if the root is not a LinearLayout.
                        return new ReturnNoteSheetBinding((LinearLayout) rootView, cancelIV, noteEt, cancelBtn, proceedBtn);
                    }
                }
            }
        }
        // getResourceName turns the id into the resource's package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
    @Override
    @NonNull
    public View getView() {
        // Hands back root, the same view getRoot returns.
        return root;
    }
}
