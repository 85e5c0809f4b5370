/*
 * Holds a title text and a value text inside a constraint root. The constructor stores the views
 * as given and getRoot returns the root; no lookup happens here.
 */
package app.binding.views;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomTV;

public final class ConstraintPairBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CustomTV tvTitle;
    public final CustomTV tvValue;

    public ConstraintPairBinding(ConstraintLayout root, CustomTV tvTitle, CustomTV tvValue) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
