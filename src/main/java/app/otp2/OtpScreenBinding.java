/*
 * Holds typed references to the views of an OTP entry screen, including nested header and footer
 * bindings, so callers reach them without view lookups. All references are passed in once through
 * the constructor and are final, so they are never reassigned. getView exposes rootLayout as the
 * screen's root for ViewProvider callers.
 */
package app.otp2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomMediumTV;
import com.mukeshsolanki.OtpView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

public final class OtpScreenBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ErrorLayoutBinding otpHeader;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final OtpView otpView;
    @NonNull
    public final CustomMediumTV subtitleText;
    @NonNull
    public final CustomMediumTV titleText;
    @NonNull
    public final DetailItemBinding footerView;
    @NonNull
    public final Button submitButton;

    public OtpScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ErrorLayoutBinding otpHeader,
            @NonNull ConstraintLayout contentLayout,
            @NonNull OtpView otpView,
            @NonNull CustomMediumTV subtitleText,
            @NonNull CustomMediumTV titleText,
            @NonNull DetailItemBinding footerView,
            @NonNull Button submitButton
    ) {
        this.rootLayout = rootLayout;
        this.otpHeader = otpHeader;
        this.contentLayout = contentLayout;
        this.otpView = otpView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.footerView = footerView;
        this.submitButton = submitButton;
    }

    @NonNull
    @Override
    public View getView() {
        return this.rootLayout;
    }
}
