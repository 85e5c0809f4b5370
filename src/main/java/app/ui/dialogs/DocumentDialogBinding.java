/*
 * Keeps the document dialog's card and its two image views, the document and the close button, in
 * one object. The constructor just stores the references passed in. getRoot returns the card, so
 * code that needs the whole dialog view takes it from here.
 */
package app.ui.dialogs;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** The document dialog's card: the document image and its close button. */
public final class DocumentDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final AppCompatImageView closeDocumentIv;
    @NonNull
    public final AppCompatImageView documentIv;

    public DocumentDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView closeDocumentIv,
            @NonNull AppCompatImageView documentIv) {
        this.rootView = rootView;
        this.closeDocumentIv = closeDocumentIv;
        this.documentIv = documentIv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
