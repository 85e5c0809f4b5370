/*
 * Holds the views of one card row and returns its CardView root as the row's view. bind looks up
 * five text children by layout id under the given root, and the getters return those same views
 * under the layout id names, so code using either the field names or the id names reaches
 * identical objects.
 */
package app.binding;

import android.view.View;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class CardItemBinding implements ViewProvider {
    public final CardView cardRoot;

    public final CustomTV titleText;

    public final CustomTV subtitleText;

    public final CustomMediumTV amountText;

    public final CustomTV dateText;

    public final CustomTV statusText;

    public CardItemBinding(
            CardView cardRoot,
            CustomTV titleText,
            CustomTV subtitleText,
            CustomMediumTV amountText,
            CustomTV dateText,
            CustomTV statusText) {
        this.cardRoot = cardRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @Override
    public final View getView() {
        return cardRoot;
    }

    // The names the doctor profile's chamber rows (app.doctorprofile.ChamberAdapter) read.
    public final CustomMediumTV getTransactionAmount() { return amountText; }
    public final CustomTV getTooltipText() { return subtitleText; }
    public final CustomTV getStatusChip() { return statusText; }
    public final CustomTV getSalesOfficerText() { return dateText; }
    public final CustomTV getUserMobile() { return titleText; }

    /**
     * Casting the argument to CardView throws ClassCastException when the row's root is any other
     * view. The ids map to fields as userMobile to titleText, tooltipText to subtitleText,
     * transactionAmount to amountText, salesOfficerText to dateText and statusChip to statusText.
     */
    public static CardItemBinding bind(View view) {
        return new CardItemBinding((CardView) view,
                ViewFinder.findChildViewById(R.id.userMobile, view),
                ViewFinder.findChildViewById(R.id.tooltipText, view),
                ViewFinder.findChildViewById(R.id.transactionAmount, view),
                ViewFinder.findChildViewById(R.id.salesOfficerText, view),
                ViewFinder.findChildViewById(R.id.statusChip, view));
    }
}
