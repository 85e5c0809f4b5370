/*
 * Holds the three views of the chamber schedule sheet around a root that already exists. bind
 * looks each child up once under that root and keeps it in a final field, and getView hands the
 * same root back to ViewProvider callers. Unlike the inflating bindings, nothing is created here;
 * the view's owner inflates or supplies it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding2.ViewProvider;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomBtn;
import com.mononsoft.jerp.R;

/** The chamber schedule sheet (app.evsavan.EvsaVanFragment, res/layout/chamber_schedule.xml): close, the days, done. */
public final class EvsaVanBinding implements ViewProvider {
    /**
     * The view passed to bind, kept as is; the three children below are looked up under it.
     */
    public final View root;
    public final ImageView cancelIV;
    public final RecyclerView brandProductRv;
    public final CustomBtn doneBtn;

    private EvsaVanBinding(View root, ImageView cancelIV, RecyclerView brandProductRv, CustomBtn doneBtn) {
        this.root = root;
        this.cancelIV = cancelIV;
        this.brandProductRv = brandProductRv;
        this.doneBtn = doneBtn;
    }

    @Override
    public View getView() {
        return root;
    }

    /**
     * Each lookup searches only below view, so it must be the sheet's root and not a parent of
     * several copies.
     */
    public static EvsaVanBinding bind(View view) {
        return new EvsaVanBinding(view,
                ViewFinder.findChildViewById(R.id.cancelIV, view),
                ViewFinder.findChildViewById(R.id.brandProductRv, view),
                ViewFinder.findChildViewById(R.id.doneBtn, view));
    }
}
