package app.binding.lists;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.radio.RadioButtonRegular;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class ChoiceBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final CustomTV title;
    public final RadioButtonRegular firstRadio;
    public final RadioButtonRegular secondRadio;
    public final AppCompatImageView icon;

    /**
     * firstRadio and secondRadio have the same type, so argument order alone decides which field
     * holds which button. The compiler cannot catch a swap.
     */
    public ChoiceBinding(
        ConstraintLayout rootView,
        CustomTV title,
        RadioButtonRegular firstRadio,
        RadioButtonRegular secondRadio,
        AppCompatImageView icon
    ) {
        this.root = rootView;
        this.title = title;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.icon = icon;
    }

    @Override
    public final View getView() {
        return root;
    }
}
