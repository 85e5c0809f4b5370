/*
 * Holds a LinearLayoutCompat root and five CustomTV value fields, each set once through the
 * constructor, with getView returning the root. With no inflate or bind here, the creator must
 * find the five text views and pass them in the constructor's order; all five share a type, so a
 * swap still compiles.
 */
package app.binding.forms2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class TotalsBinding implements ViewProvider {

    public final LinearLayoutCompat root;
    public final CustomTV firstValue;
    public final CustomTV secondValue;
    public final CustomTV thirdValue;
    public final CustomTV fourthValue;
    public final CustomTV fifthValue;

    public TotalsBinding(
        LinearLayoutCompat root,
        CustomTV firstValue,
        CustomTV secondValue,
        CustomTV thirdValue,
        CustomTV fourthValue,
        CustomTV fifthValue
    ) {
        this.root = root;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    public final View getView() {
        return root;
    }
}
