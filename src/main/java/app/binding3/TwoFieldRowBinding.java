package app.binding3;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomTV;

/**
 * leftLabel and rightLabel share a type, so swapping them at construction compiles and puts each
 * text on the other side.
 */
public final class TwoFieldRowBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final CustomTV leftLabel;
    public final CustomTV rightLabel;
    public final CustomET amountInput;

    public TwoFieldRowBinding(LinearLayoutCompat root, CustomTV leftLabel, CustomTV rightLabel,
                              CustomET amountInput) {
        this.root = root;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.amountInput = amountInput;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
