package app.form3;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.error.ErrorLayoutBinding;

/**
 * Binding for a single-input form; getView returns the root layout.
 */
public final class FormBinding implements ViewProvider {

    public final ConstraintLayout root;

    public final TextInputEditText inputEdit;

    public final TextInputLayout inputLayout;

    public final ErrorLayoutBinding toolbarBinding;

    public final ConstraintLayout contentLayout;

    public final Button submitButton;

    public final DetailItemBinding footerBinding;

    /**
     * Fields follow argument position: toolbarBinding takes toolbarView, contentLayout takes
     * parentLayoutView and submitButton takes btnProceedView. Keep callers in this order.
     */
    public FormBinding(ConstraintLayout rootView, TextInputEditText inputEditView, TextInputLayout inputLayoutView, ErrorLayoutBinding toolbarView, ConstraintLayout parentLayoutView, Button btnProceedView, DetailItemBinding footerView) {
        this.root = rootView;
        this.inputEdit = inputEditView;
        this.inputLayout = inputLayoutView;
        this.toolbarBinding = toolbarView;
        this.contentLayout = parentLayoutView;
        this.submitButton = btnProceedView;
        this.footerBinding = footerView;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
