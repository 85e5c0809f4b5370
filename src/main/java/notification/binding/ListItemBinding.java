package notification.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.textview.TextViewBold;

import app.binding2.ViewProvider;
import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;

/**
 * Holds the views of one list item. Each of the title, subtitle, date and price texts sits in its
 * own card. The badge and extra section are kept as nested bindings.
 */
public final class ListItemBinding implements ViewProvider {

    public final ConstraintLayout rootView;

    public final TextViewBold titleText;

    public final CardView titleCard;

    public final TextViewBold subtitleText;

    public final CardView subtitleCard;

    public final TextViewBold dateText;

    public final CardView dateCard;

    public final TextViewBold priceText;

    public final CardView priceCard;

    public final ErrorLayoutBinding badge;

    public final ConstraintLayout contentLayout;

    public final DetailItemBinding extraBinding;

    /**
     * Only stores references and does no null checks. Every field is final and set once here.
     */
    public ListItemBinding(ConstraintLayout constraintLayout, TextViewBold titleText, CardView titleCard, TextViewBold subtitleText, CardView subtitleCard, TextViewBold dateText, CardView dateCard, TextViewBold priceText, CardView priceCard, ErrorLayoutBinding badge, ConstraintLayout contentLayout, DetailItemBinding extraBinding) {
        this.rootView = constraintLayout;
        this.titleText = titleText;
        this.titleCard = titleCard;
        this.subtitleText = subtitleText;
        this.subtitleCard = subtitleCard;
        this.dateText = dateText;
        this.dateCard = dateCard;
        this.priceText = priceText;
        this.priceCard = priceCard;
        this.badge = badge;
        this.contentLayout = contentLayout;
        this.extraBinding = extraBinding;
    }

    /**
     * Returns the outer root, not contentLayout.
     */
    @Override
    public final View getView() {
        return this.rootView;
    }
}
