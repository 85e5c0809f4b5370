package layouts;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;

/**
 * Immutable holder of a linear root and three labels; g() always returns the root.
 */
public final class ThreeLabelBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final CustomTV first;
    public final CustomTV second;
    public final CustomTV third;

    public ThreeLabelBinding(LinearLayoutCompat root, CustomTV first, CustomTV second, CustomTV third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
