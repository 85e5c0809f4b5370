package app.ui.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

/**
 * getView returns the card itself, so the card is the root of this layout.
 */
public final class CardItemBinding implements ViewProvider {

    public final CardView cardView;

    public final CustomMediumTV labelText;

    public final CustomTV valueText;

    public final TextViewRegular detailText;

    public final CustomBoldTv footerText;

    /**
     * footerText is filled from the argument named secondaryTextView; position, not name, decides
     * the field.
     */
    public CardItemBinding(CardView cardView, CustomMediumTV labelText, CustomTV valueText, TextViewRegular detailText, CustomBoldTv secondaryTextView) {
        this.cardView = cardView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.footerText = secondaryTextView;
    }

    @Override
    public final View getView() {
        return this.cardView;
    }
}
