/*
 * Holds the four views of an inflated card row and exposes the card as the row's view. inflate
 * builds it from a layout, and three getters return the same views under the names their callers
 * use.
 */
package ui.binding.form;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class CardSummaryBinding implements ViewProvider {
    @NonNull
    public final View divider;
    @NonNull
    public final CustomMediumTV valueText;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final CustomTV titleText;

    /**
     * The argument order differs from the field order: card, title, divider, value.
     */
    public CardSummaryBinding(@NonNull CardView rootCard, @NonNull CustomTV titleText, @NonNull View divider, @NonNull CustomMediumTV valueText) {
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.divider = divider;
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootCard;
    }

    // WelneRia advisor rows (app.fragment.base.WelneRiaAdapter, welneria.AdvisorListAdapter;
    // res/layout/item_advisor.xml): the names they use.
    public View getDividerView() { return divider; }
    public CustomMediumTV getAdvisorNameTv() { return valueText; }
    public CustomTV getChamberAddressTv() { return titleText; }

    @NonNull
    public static CardSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false so the returned view is the card itself, which the cast
        // below needs; when attach is true the parent must be non-null for addView.
        View v = inflater.inflate(com.mononsoft.jerp.R.layout.item_advisor, parent, false);
        if (attach) parent.addView(v);
        // The address view fills titleText and the doctor-name view fills valueText.
        return new CardSummaryBinding((CardView) v,
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.addressTv, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.divider, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.doctorNameTv, v));
    }
}
