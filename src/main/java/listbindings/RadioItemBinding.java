package listbindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.radio.RadioButtonRegular;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

/**
 * Binds a label and two radio buttons. Nothing here links the buttons, so exclusive selection has
 * to be handled outside this class.
 */
public final class RadioItemBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final CustomTV labelView;

    public final RadioButtonRegular firstRadio;

    public final RadioButtonRegular secondRadio;

    public RadioItemBinding(
            ConstraintLayout root,
            CustomTV labelView,
            RadioButtonRegular firstRadio,
            RadioButtonRegular secondRadio
    ) {
        this.root = root;
        this.labelView = labelView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    @Override
    public View getView() {
        // The root layout is the view this binding exposes.
        return root;
    }
}
