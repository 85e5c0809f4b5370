package app.ui.forms;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.error.ErrorLayoutBinding;

public final class FormBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    /**
     * Each input field is followed in the argument list by the TextInputLayout of the same name.
     */
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final ErrorLayoutBinding pickerPanel;
    public final ConstraintLayout secondaryLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final DetailItemBinding footerView;
    public final Button submitButton;

    /**
     * emailInput and passwordInput, emailLayout and passwordLayout, and rootLayout and
     * secondaryLayout are same-typed pairs told apart only by position; getView returns whichever
     * layout is passed first.
     */
    public FormBinding(ConstraintLayout rootLayout, TextInputEditText emailInput, TextInputLayout emailLayout, ErrorLayoutBinding pickerPanel, ConstraintLayout secondaryLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout, DetailItemBinding footerView, Button submitButton) {
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.pickerPanel = pickerPanel;
        this.secondaryLayout = secondaryLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.footerView = footerView;
        this.submitButton = submitButton;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
