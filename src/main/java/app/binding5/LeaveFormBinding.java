/*
 * Binds the leave form's date fields, upload action and document preview from an already inflated
 * view. bind performs all four lookups and passes them to the private constructor, which only
 * stores them; getView returns the given root through ViewProvider.
 */
package app.binding5;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * The form at the top of the apply-leave page (res/layout/layout_leave_form.xml, included as
 * headerBinding in app.binding5.ContentBinding): from and to dates, the document upload action and
 * the picked document's preview.
 */
public final class LeaveFormBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final AutoCompleteTextView fromDateAtv;
    @NonNull
    public final AutoCompleteTextView toDateAtv;
    @NonNull
    public final CustomTV documentUploadTv;
    @NonNull
    public final AppCompatImageView documentIv;

    /**
     * Takes views resolved by bind, so it stores them and does no lookups of its own.
     */
    private LeaveFormBinding(@NonNull View rootView, @NonNull AutoCompleteTextView fromDateAtv,
            @NonNull AutoCompleteTextView toDateAtv, @NonNull CustomTV documentUploadTv,
            @NonNull AppCompatImageView documentIv) {
        this.rootView = rootView;
        this.fromDateAtv = fromDateAtv;
        this.toDateAtv = toDateAtv;
        this.documentUploadTv = documentUploadTv;
        this.documentIv = documentIv;
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static LeaveFormBinding bind(@NonNull View root) {
        // Each lookup carries an explicit type argument that fixes the view type ViewFinder
        // returns for that constructor slot; each result is passed on as returned, so the root
        // must contain all four ids.
        return new LeaveFormBinding(root,
                ViewFinder.<AutoCompleteTextView>findChildViewById(R.id.fromDateAtv, root),
                ViewFinder.<AutoCompleteTextView>findChildViewById(R.id.toDateAtv, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.documentUploadTv, root),
                ViewFinder.<AppCompatImageView>findChildViewById(R.id.documentIv, root));
    }
}
