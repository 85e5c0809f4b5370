/*
 * Binds the call report doctor item: a CardView root with two plain texts, two medium-weight
 * values, one bold text and one regular-weight text. inflate creates the item and hands it to
 * bind, which searches six ids in order and throws with the resource name of the first one not
 * found. getView returns the card, and getVisitedTv returns the regular-weight text under the name
 * the code reads.
 */
package app.ui.panels;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class StatsCardBinding implements ViewProvider {
    public final CardView cardView;
    public final CustomTV titleText;
    public final CustomTV subtitleText;
    public final CustomMediumTV primaryValue;
    public final CustomMediumTV secondaryValue;
    public final CustomBoldTv boldText;
    /**
     * This is the only view here with an alias getter, getVisitedTv.
     */
    public final TextViewRegular regularText;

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

    /** regularText under the name the code uses. */
    @NonNull
    public TextViewRegular getVisitedTv() {
        return regularText;
    }

    /** Inflates res/layout/item_call_report_doctor.xml and binds it. */
    @NonNull
    public static StatsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the card root, which bind casts to CardView.
        View root = inflater.inflate(R.layout.item_call_report_doctor, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, @Nullable notwithstanding.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from the layout; throws naming the first missing view. */
    @NonNull
    public static StatsCardBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup; e.g. if titleText through boldText are found but
        // regularText is not, the message names regularText.
        int id = R.id.titleText;
        CustomTV v0 = ViewFinder.findChildViewById(id, rootView);
        if (v0 != null) {
            id = R.id.subtitleText;
            CustomTV v1 = ViewFinder.findChildViewById(id, rootView);
            if (v1 != null) {
                id = R.id.primaryValue;
                CustomMediumTV v2 = ViewFinder.findChildViewById(id, rootView);
                if (v2 != null) {
                    id = R.id.secondaryValue;
                    CustomMediumTV v3 = ViewFinder.findChildViewById(id, rootView);
                    if (v3 != null) {
                        id = R.id.boldText;
                        CustomBoldTv v4 = ViewFinder.findChildViewById(id, rootView);
                        if (v4 != null) {
                            id = R.id.regularText;
                            TextViewRegular v5 = ViewFinder.findChildViewById(id, rootView);
                            if (v5 != null) {
                                // v0 to v5 follow the constructor order; the two CustomTV and the
                                // two CustomMediumTV could be swapped without a compile error, so
                                // keep this order.
                                return new StatsCardBinding((CardView) rootView, v0, v1, v2, v3, v4, v5);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, with id still holding that lookup's id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
