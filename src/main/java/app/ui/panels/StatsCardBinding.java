package app.ui.panels;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class StatsCardBinding implements ViewProvider {
    public final CardView cardView;
    public final CustomTV titleText;
    public final CustomTV subtitleText;
    public final CustomMediumTV primaryValue;
    public final CustomMediumTV secondaryValue;
    public final CustomBoldTv boldText;
    public final TextViewRegular regularText;

    /**
     * titleText and subtitleText are both CustomTV, and primaryValue and secondaryValue are both
     * CustomMediumTV; within each pair only position decides which field gets which view, so a
     * swap compiles.
     */
    public StatsCardBinding(
            CardView cardView,
            CustomTV titleText,
            CustomTV subtitleText,
            CustomMediumTV primaryValue,
            CustomMediumTV secondaryValue,
            CustomBoldTv boldText,
            TextViewRegular regularText) {
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.boldText = boldText;
        this.regularText = regularText;
    }

    @Override
    public final View getView() {
        return this.cardView;
    }
}
