/*
 * Holds the views of one MRT survey list row, a CardView from item_mrt_survey. inflate always
 * inflates detached, attaches to the parent itself only when asked, then hands the root to bind.
 * bind looks up the five text views in a fixed order and stops at the first lookup that returns
 * null. The fields keep neutral names, and the getters expose them under the layout ids the row
 * adapter uses: amountText, subtitleText, titleText, statusText and dateText are stored in
 * firstText, secondText, mediumText, thirdText and fourthText.
 */
package app.binding.first;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

public final class CardStatsBinding implements ViewProvider {
    public final CardView root;
    public final CustomTV firstText;
    public final CustomTV secondText;
    public final CustomMediumTV mediumText;
    public final CustomTV thirdText;
    public final CustomTV fourthText;

    public CardStatsBinding(CardView cardView, CustomTV customTV, CustomTV customTV2, CustomMediumTV customMediumTV, CustomTV customTV3, CustomTV customTV4) {
        this.root = cardView;
        this.firstText = customTV;
        this.secondText = customTV2;
        this.mediumText = customMediumTV;
        this.thirdText = customTV3;
        this.fourthText = customTV4;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    // The names the MRT survey rows (app.diff3.MrtSurveyListAdapter) read.
    public final CustomTV getAmountText() { return firstText; }
    public final CustomTV getSubtitleText() { return secondText; }
    public final CustomMediumTV getTitleText() { return mediumText; }
    public final CustomTV getStatusText() { return thirdText; }
    public final CustomTV getDateText() { return fourthText; }

    /** Inflates res/layout/item_mrt_survey.xml. */
    public static CardStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // it without adding the view, so the addView below is the only attach.
        View root = inflater.inflate(R.layout.item_mrt_survey, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    public static CardStatsBinding bind(View rootView) {
        // id is reassigned before every lookup, so when one fails it still holds the failing id;
        // for example, if titleText is absent after amountText and subtitleText were found, the
        // message names the titleText resource.
        int id = R.id.amountText;
        CustomTV amount = ViewFinder.findChildViewById(id, rootView);
        if (amount != null) {
            id = R.id.subtitleText;
            CustomTV subtitle = ViewFinder.findChildViewById(id, rootView);
            if (subtitle != null) {
                id = R.id.titleText;
                CustomMediumTV title = ViewFinder.findChildViewById(id, rootView);
                if (title != null) {
                    id = R.id.statusText;
                    CustomTV status = ViewFinder.findChildViewById(id, rootView);
                    if (status != null) {
                        id = R.id.dateText;
                        CustomTV date = ViewFinder.findChildViewById(id, rootView);
                        if (date != null) {
                            // rootView must be a CardView, or this cast throws ClassCastException.
                            return new CardStatsBinding((CardView) rootView, amount, subtitle, title, status, date);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
