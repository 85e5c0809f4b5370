/*
 * Holds the views of one inflated layout. inflate builds the root, looks up four text and card
 * pairs, a content layout and two nested bindings by id, and the constructor stores them in final
 * fields. getView returns the root. The accessors expose titleCard, subtitleCard, dateCard and
 * priceCard as getCreditLimitCv, getCustomerUpdateReqCv, getCustomerPendingReqCv and
 * getPelneRioReqCv, and badge as getErrorUi.
 */
package notification.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.textview.TextViewBold;

import app.binding2.ViewProvider;
import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;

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

    @Override
    public final View getView() {
        return this.rootView;
    }

    // The review request hub (com.jallatro.reviewrequest.ReviewRequestFragment) reads these views by these names.
    public ErrorLayoutBinding getErrorUi() {
        return badge;
    }

    public CardView getCreditLimitCv() {
        return titleCard;
    }

    public CardView getCustomerUpdateReqCv() {
        return subtitleCard;
    }

    public CardView getCustomerPendingReqCv() {
        return dateCard;
    }

    public CardView getPelneRioReqCv() {
        return priceCard;
    }

    /** Inflates res/layout/fragment_review_request.xml. */
    public static ListItemBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached and its XML
        // layout params are not resolved. The caller has to add it to a hierarchy.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.fragment_review_request, null, false);
        // The ids map in order: creditLimit to title, customerUpdateReq to subtitle,
        // customerPendingReq to date and pelneRioReq to price, with Tv for text and Cv for card.
        // An id on a view of another class throws ClassCastException. A missing id leaves that
        // plain field null.
        return new ListItemBinding((ConstraintLayout) root,
                root.findViewById(com.mononsoft.jerp.R.id.creditLimitTv), root.findViewById(com.mononsoft.jerp.R.id.creditLimitCv),
                root.findViewById(com.mononsoft.jerp.R.id.customerUpdateReqTv), root.findViewById(com.mononsoft.jerp.R.id.customerUpdateReqCv),
                root.findViewById(com.mononsoft.jerp.R.id.customerPendingReqTv), root.findViewById(com.mononsoft.jerp.R.id.customerPendingReqCv),
                root.findViewById(com.mononsoft.jerp.R.id.pelneRioReqTv), root.findViewById(com.mononsoft.jerp.R.id.pelneRioReqCv),
                ErrorLayoutBinding.bind(root.findViewById(com.mononsoft.jerp.R.id.errorUi)),
                root.findViewById(com.mononsoft.jerp.R.id.contentLayout),
                DetailItemBinding.bind(root.findViewById(com.mononsoft.jerp.R.id.extraBinding)));
    }
}
