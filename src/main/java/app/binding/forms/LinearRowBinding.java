/*
 * Holds the views of one horizontal row, two labels and three values inside a linear root, so code
 * that fills the row reads them as fields. No lookup happens here; the constructor stores what it
 * is given.
 */
package app.binding.forms;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;

public final class LinearRowBinding implements ViewBinding {

    public final LinearLayoutCompat root;
    public final CustomTV labelA;
    public final CustomTV labelB;
    public final CustomTV valueA;
    public final CustomTV valueB;
    public final CustomTV valueC;

    public LinearRowBinding(LinearLayoutCompat root, CustomTV labelA, CustomTV labelB, CustomTV valueA, CustomTV valueB, CustomTV valueC) {
        this.root = root;
        this.labelA = labelA;
        this.labelB = labelB;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
