package app.binding.second;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;

public final class CardHeaderBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final CustomTV firstText;
    public final CustomBoldTv boldText;
    public final CustomTV secondText;

    /**
     * The argument order differs from the field order. boldText takes the second argument,
     * firstText the third and secondText the fourth.
     */
    public CardHeaderBinding(ConstraintLayout constraintLayout, CustomBoldTv customBoldTv, CustomTV customTV, CustomTV customTV2) {
        this.root = constraintLayout;
        this.firstText = customTV;
        this.boldText = customBoldTv;
        this.secondText = customTV2;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
