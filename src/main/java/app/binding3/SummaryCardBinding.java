/*
 * Holds a card's root and four text views for callers that already have them. There is no inflate
 * or bind here, so whoever constructs it supplies every view, and getRoot and getView both return
 * the card.
 */
package app.binding3;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class SummaryCardBinding implements ViewBinding, app.binding2.ViewProvider {
    public final CardView root;
    /**
     * titleText and valueText share one type, as do the two CustomMediumTV fields, so swapped
     * constructor arguments still compile.
     */
    public final CustomTV titleText;
    public final CustomTV valueText;
    public final CustomMediumTV subtitleText;
    public final CustomMediumTV footnoteText;

    public SummaryCardBinding(CardView root, CustomTV titleText, CustomTV valueText,
                              CustomMediumTV subtitleText, CustomMediumTV footnoteText) {
        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.footnoteText = footnoteText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @Override
    public View getView() { return root; }
}
