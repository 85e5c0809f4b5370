/*
 * Binds one day card: inflate builds it from its layout, and bind finds six children by id and
 * hands them to the constructor. Beyond the plain fields, three getters expose views under the
 * adapter's names, and getRoot returns the card typed as CardView.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomTV;

public final class InfoCardBinding implements ViewProvider {
    public final CardView rootView;

    public final Group group;

    public final CustomTV detailView;

    public final CustomTV extraView;

    public final CustomTV titleView;

    public final CustomTV subtitleView;

    public final CustomTV valueView;

    public InfoCardBinding(CardView rootView, Group group,
                           CustomTV titleView, CustomTV subtitleView,
                           CustomTV valueView, CustomTV detailView,
                           CustomTV extraView) {
        this.rootView = rootView;
        this.group = group;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.extraView = extraView;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /** The card itself (the day adapter reads root as a CardView). */
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /** The views under the names the tour plan review day adapter (app.drabevex.review.MtpDayAdapter) reads. */
    public final CustomTV getNoPlanTv() { return detailView; }
    public final Group getActiveDayGroup() { return group; }
    public final CustomTV getMeetingHolidayLeaveTv() { return subtitleView; }

    /** Inflates res/layout/tour_review_day_item.xml into [parent] and binds it. */
    public static InfoCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating against the parent without attaching gives the card the parent's layout
        // params. It is added by hand only when attachToParent is true, and that case needs a
        // non-null parent.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.tour_review_day_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up by id; throws naming the first one missing. */
    public static InfoCardBinding bind(View rootView) {
        // The array order is the index order that the constructor call below reads.
        int[] ids = {
            com.mononsoft.jerp.R.id.activeDayGroup, com.mononsoft.jerp.R.id.eveningTv,
            com.mononsoft.jerp.R.id.meetingHolidayLeaveTv, com.mononsoft.jerp.R.id.morningTv,
            com.mononsoft.jerp.R.id.noPlanTv, com.mononsoft.jerp.R.id.dayTv
        };
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // activeDayGroup goes to group, eveningTv to titleView, meetingHolidayLeaveTv to
        // subtitleView, morningTv to valueView, noPlanTv to detailView and dayTv to extraView. The
        // getters rely on this mapping.
        return new InfoCardBinding((CardView) rootView, (Group) v[0], (CustomTV) v[1], (CustomTV) v[2],
                (CustomTV) v[3], (CustomTV) v[4], (CustomTV) v[5]);
    }
}
