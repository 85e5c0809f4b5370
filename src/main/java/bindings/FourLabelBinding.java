package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;

/**
 * Immutable holder of a linear root and four labels, ordered first to fourth; g() returns root.
 */
public final class FourLabelBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final CustomTV first;
    public final CustomTV second;
    public final CustomTV third;
    public final CustomTV fourth;

    public FourLabelBinding(LinearLayoutCompat root, CustomTV first, CustomTV second, CustomTV third, CustomTV fourth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
