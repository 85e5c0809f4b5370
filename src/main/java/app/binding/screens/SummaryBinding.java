/*
 * Holds the three text labels of an item_chamber_day row, a day and its start and end times, under
 * a LinearLayoutCompat root. inflate creates the row unattached, attaches it when asked, and looks
 * up dayTv, startTimeAtv and endTimeAtv. getDayTv, getStartTimeAtv and getEndTimeAtv return those
 * labels.
 */
package app.binding.screens;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elvovel.textview.TextViewMedium;

import app.binding2.ViewProvider;

public final class SummaryBinding implements ViewProvider {

    public final LinearLayoutCompat root;
    public final TextViewMedium firstLabel;
    public final TextViewMedium secondLabel;
    public final TextViewMedium thirdLabel;

    /**
     * All three labels share a type, so the argument order, day then start then end, is the only
     * thing tying each lookup to its getter.
     */
    public SummaryBinding(
        LinearLayoutCompat root,
        TextViewMedium firstLabel,
        TextViewMedium secondLabel,
        TextViewMedium thirdLabel
    ) {
        this.root = root;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public final View getView() {
        return root;
    }

    // One weekday of the create-chamber schedule sheet (evsavan.EvsaVanAdapter): res/layout/item_chamber_day.xml.
    public final TextViewMedium getDayTv() { return firstLabel; }
    public final TextViewMedium getStartTimeAtv() { return secondLabel; }
    public final TextViewMedium getEndTimeAtv() { return thirdLabel; }

    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // false keeps the row as inflate's result for the cast; addView attaches it only when
        // attach is true.
        View v = inflater.inflate(R.layout.item_chamber_day, parent, false);
        if (attach) parent.addView(v);
        return new SummaryBinding((LinearLayoutCompat) v, ViewFinder.findChildViewById(R.id.dayTv, v),
                ViewFinder.findChildViewById(R.id.startTimeAtv, v), ViewFinder.findChildViewById(R.id.endTimeAtv, v));
    }
}
