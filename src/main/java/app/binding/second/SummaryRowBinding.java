package app.binding.second;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomTV;

/**
 * Row binding with five text views of one type. The ordinal names only record constructor
 * position.
 */
public final class SummaryRowBinding implements ViewProvider {
    public final LinearLayoutCompat root;
    public final CustomTV firstText;
    public final CustomTV secondText;
    public final CustomTV thirdText;
    public final CustomTV fourthText;
    public final CustomTV fifthText;

    /**
     * All five text arguments share a type, so their order is the only thing tying each one to its
     * field.
     */
    public SummaryRowBinding(LinearLayoutCompat linearLayoutCompat, CustomTV customTV, CustomTV customTV2, CustomTV customTV3, CustomTV customTV4, CustomTV customTV5) {
        this.root = linearLayoutCompat;
        this.firstText = customTV;
        this.secondText = customTV2;
        this.thirdText = customTV3;
        this.fourthText = customTV4;
        this.fifthText = customTV5;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
