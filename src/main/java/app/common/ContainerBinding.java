/*
 * Holds the views of the survey's sales area picker, found under a given root by bind and handed
 * out through getView. bind looks up the dropdown and the two buttons in a fixed order and stops
 * at the first one absent, throwing with that view's resource name. Only when all three are found
 * does it build the binding.
 */
package app.common;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomBtn;
import com.mononsoft.jerp.R;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

/**
 * The new survey's sales area picker (ScreenBinding.listContainer of the survey entry screen):
 * the sales area / territory dropdown with its submit and cancel buttons. salesAreaAtv,
 * territoryInput and territoryDropdown are the one dropdown under the names its readers use.
 */
public final class ContainerBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AutoCompleteTextView salesAreaAtv;
    @NonNull
    public final AutoCompleteTextView territoryInput;
    @NonNull
    public final AutoCompleteTextView territoryDropdown;
    @NonNull
    public final CustomBtn submitBtn;
    @NonNull
    public final CustomBtn cancelBtn;

    /**
     * The one dropdown goes into salesAreaAtv, territoryInput and territoryDropdown, so text or a
     * listener set through any of these names lands on the same view.
     */
    public ContainerBinding(@NonNull ConstraintLayout root, @NonNull AutoCompleteTextView salesAreaAtv,
                            @NonNull CustomBtn submitBtn, @NonNull CustomBtn cancelBtn) {
        this.root = root;
        this.salesAreaAtv = salesAreaAtv;
        this.territoryInput = salesAreaAtv;
        this.territoryDropdown = salesAreaAtv;
        this.submitBtn = submitBtn;
        this.cancelBtn = cancelBtn;
    }

    @NonNull
    @Override
    public View getView() {
        return root;
    }

    /** Binds the picker whose root is [rootView]; throws naming the first view it lacks. */
    @NonNull
    public static ContainerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a failed lookup leaves id naming that view; a
        // missing cancel button, for example, makes the message carry syroCancelBtn's resource
        // name.
        int id = R.id.syroSalesAreaAtv;
        AutoCompleteTextView salesAreaAtv = ViewFinder.findChildViewById(id, rootView);
        if (salesAreaAtv != null) {
            id = R.id.syroSubmitBtn;
            CustomBtn submitBtn = ViewFinder.findChildViewById(id, rootView);
            if (submitBtn != null) {
                id = R.id.syroCancelBtn;
                CustomBtn cancelBtn = ViewFinder.findChildViewById(id, rootView);
                if (cancelBtn != null) {
                    // The cast needs rootView to be a ConstraintLayout; any other view type throws
                    // ClassCastException here instead of the missing-view error.
                    return new ContainerBinding((ConstraintLayout) rootView, salesAreaAtv, submitBtn, cancelBtn);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
