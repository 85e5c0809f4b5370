/*
 * View binding for the employee-verification layout: a ConstraintLayout root holding an input
 * field with its layout, an error panel, a content container, a submit button and a toolbar view
 * bound as a DetailItemBinding. Every view is stored twice, under a generic field and under the
 * screen's own name, both pointing to the same object. The inflate overloads inflate the layout
 * unattached, add it to the parent when asked, and then hand the root to bind, which checks each
 * id in turn before building the binding.
 */
package app.form3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class FormBinding implements ViewProvider {

    public final ConstraintLayout root;

    public final TextInputEditText inputEdit;

    public final TextInputLayout inputLayout;

    public final ErrorLayoutBinding toolbarBinding;

    public final ConstraintLayout contentLayout;

    public final Button submitButton;

    public final DetailItemBinding footerBinding;

    // The employee-verification screen's names for the views above
    // (res/layout/fragment_employee_verification.xml): the user name field (userIdEt / employeeIdEt)
    // with its layout, the send button and the error panel.
    public final TextInputEditText userIdEt;
    public final TextInputEditText employeeIdEt;
    public final TextInputLayout employeeIdLayout;
    public final Button sendOtpBtn;
    public final ErrorLayoutBinding errorUi;

    /**
     * Each argument fills more than one field: the input edit fills inputEdit, userIdEt and
     * employeeIdEt, the input layout fills inputLayout and employeeIdLayout, the button fills
     * submitButton and sendOtpBtn, and the error binding fills toolbarBinding and errorUi.
     */
    public FormBinding(ConstraintLayout rootView, TextInputEditText inputEditView, TextInputLayout inputLayoutView, ErrorLayoutBinding toolbarView, ConstraintLayout parentLayoutView, Button btnProceedView, DetailItemBinding footerView) {
        this.root = rootView;
        this.inputEdit = inputEditView;
        this.inputLayout = inputLayoutView;
        this.toolbarBinding = toolbarView;
        this.contentLayout = parentLayoutView;
        this.submitButton = btnProceedView;
        this.footerBinding = footerView;
        this.userIdEt = inputEditView;
        this.employeeIdEt = inputEditView;
        this.employeeIdLayout = inputLayoutView;
        this.sendOtpBtn = btnProceedView;
        this.errorUi = toolbarView;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    public static FormBinding inflate(LayoutInflater inflater) {
        // Builds the binding with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand, so parent must be non-null
        // whenever attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_employee_verification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    public static FormBinding bind(View rootView) {
        // id always holds the id being looked up, so a miss at sendOtpBtn, for example, puts the
        // resource name of R.id.sendOtpBtn into the exception.
        int id = R.id.userIdEt;
        TextInputEditText userIdEt = ViewFinder.findChildViewById(id, rootView);
        if (userIdEt != null) {
            id = R.id.employeeIdLayout;
            TextInputLayout employeeIdLayout = ViewFinder.findChildViewById(id, rootView);
            if (employeeIdLayout != null) {
                id = R.id.errorUi;
                View errorUi = ViewFinder.findChildViewById(id, rootView);
                if (errorUi != null) {
                    id = R.id.contentLayout;
                    ConstraintLayout contentLayout = ViewFinder.findChildViewById(id, rootView);
                    if (contentLayout != null) {
                        id = R.id.sendOtpBtn;
                        Button sendOtpBtn = ViewFinder.findChildViewById(id, rootView);
                        if (sendOtpBtn != null) {
                            // The view under R.id.toolbar is bound as a DetailItemBinding and
                            // stored as footerBinding.
                            id = R.id.toolbar;
                            View toolbar = ViewFinder.findChildViewById(id, rootView);
                            if (toolbar != null) {
                                // rootView is cast to ConstraintLayout, so the layout's root must
                                // be one.
                                return new FormBinding((ConstraintLayout) rootView, userIdEt, employeeIdLayout,
                                        ErrorLayoutBinding.bind(errorUi), contentLayout, sendOtpBtn,
                                        DetailItemBinding.bind(toolbar));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
