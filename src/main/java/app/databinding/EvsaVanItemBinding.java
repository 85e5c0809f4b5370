/*
 * Holds the day label and the start and end time texts of one schedule row. bind looks them up
 * once under an existing row view, so an adapter can bind once per view holder and reuse the
 * fields for every position. getView returns the row view passed in.
 */
package app.databinding;

import android.view.View;
import app.binding2.ViewProvider;
import app.views.ViewFinder;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/** One day of the chamber schedule (app.evsavan.EvsaVanAdapter, res/layout/chamber_schedule_item.xml). */
public final class EvsaVanItemBinding implements ViewProvider {
    /**
     * The row view given to bind; the adapter's holder keeps this binding for as long as it keeps
     * the row.
     */
    public final View root;
    public final TextViewRegular dayTv;
    public final CustomTV startTimeAtv;
    public final CustomTV endTimeAtv;

    private EvsaVanItemBinding(View root, TextViewRegular dayTv, CustomTV startTimeAtv, CustomTV endTimeAtv) {
        this.root = root;
        this.dayTv = dayTv;
        this.startTimeAtv = startTimeAtv;
        this.endTimeAtv = endTimeAtv;
    }

    @Override
    public View getView() {
        return root;
    }

    /**
     * Runs the three lookups under view every time it is called, so binding once per holder avoids
     * repeating them for each position.
     */
    public static EvsaVanItemBinding bind(View view) {
        return new EvsaVanItemBinding(view,
                ViewFinder.findChildViewById(R.id.dayTv, view),
                ViewFinder.findChildViewById(R.id.startTimeAtv, view),
                ViewFinder.findChildViewById(R.id.endTimeAtv, view));
    }
}
