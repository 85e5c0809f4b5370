/*
 * Binds the call plan doctor sheet: a close icon, a nested doctor header, and three cards, each
 * pairing a product list with its own no-products text. inflate creates the layout with no parent
 * and hands it to bind. bind looks up eleven ids, turns the header view into its own binding and
 * casts the rest in array order. The named getters return the same fields under the sheet's names,
 * so code using either form works with the same view objects.
 */
package app.binding.views;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomBoldTv;

public final class CardListBinding implements ViewBinding, app.binding2.ViewProvider {

    public final ConstraintLayout root;
    public final AppCompatImageView ivIcon;
    /**
     * The doctor header is held as its own binding, built by DoctorHeaderBinding.bind from the
     * doctorInfo view rather than by a cast.
     */
    public final DoctorHeaderBinding statusView;
    public final CardView cardTop;
    public final RecyclerView recyclerTop;
    public final CustomBoldTv tvTitle1;
    public final CustomBoldTv tvTitle2;
    public final CustomBoldTv tvTitle3;
    public final CardView cardMiddle;
    public final RecyclerView recyclerMiddle;
    public final CardView cardBottom;
    public final RecyclerView recyclerBottom;

    public CardListBinding(ConstraintLayout root, AppCompatImageView ivIcon, DoctorHeaderBinding statusView, CardView cardTop, RecyclerView recyclerTop, CustomBoldTv tvTitle1, CustomBoldTv tvTitle2, CustomBoldTv tvTitle3, CardView cardMiddle, RecyclerView recyclerMiddle, CardView cardBottom, RecyclerView recyclerBottom) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.statusView = statusView;
        this.cardTop = cardTop;
        this.recyclerTop = recyclerTop;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.cardMiddle = cardMiddle;
        this.recyclerMiddle = recyclerMiddle;
        this.cardBottom = cardBottom;
        this.recyclerBottom = recyclerBottom;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @Override
    public View getView() { return root; }

    // The sheet's names of the views (ids in alphabetical order, as the constructor takes them).
    public AppCompatImageView getCancelIV() { return ivIcon; }
    public CardView getGiftProductCv() { return cardTop; }
    public RecyclerView getGiftProductRv() { return recyclerTop; }
    public CustomBoldTv getNoGiftProductFoundTv() { return tvTitle1; }
    public CustomBoldTv getNoPPMProductFoundTv() { return tvTitle2; }
    public CustomBoldTv getNoSampleProductFoundTv() { return tvTitle3; }
    public CardView getPpmProductCv() { return cardMiddle; }
    public RecyclerView getPpmProductRv() { return recyclerMiddle; }
    public CardView getSampleProductCv() { return cardBottom; }
    public RecyclerView getSampleProductRv() { return recyclerBottom; }

    /** The call plan doctor sheet (res/layout/plan_doctor_details.xml). */
    public static CardListBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and false, the root comes back detached and without container layout
        // params, so whoever shows the sheet must attach getRoot itself.
        return bind(inflater.inflate(com.mononsoft.jerp.R.layout.plan_doctor_details, null, false));
    }

    /** Looks the sheet's views up by id; throws naming a missing one. */
    public static CardListBinding bind(View rootView) {
        // Eleven ids feed the eleven constructor arguments after the root. For example, index 1
        // (doctorInfo) goes to statusView, index 4 (noGiftProductFoundTv) to tvTitle1, and index
        // 10 (sampleProductRv) to recyclerBottom.
        int[] ids = {com.mononsoft.jerp.R.id.cancelIV, com.mononsoft.jerp.R.id.doctorInfo, com.mononsoft.jerp.R.id.giftProductCv,
                com.mononsoft.jerp.R.id.giftProductRv, com.mononsoft.jerp.R.id.noGiftProductFoundTv, com.mononsoft.jerp.R.id.noPPMProductFoundTv,
                com.mononsoft.jerp.R.id.noSampleProductFoundTv, com.mononsoft.jerp.R.id.ppmProductCv, com.mononsoft.jerp.R.id.ppmProductRv,
                com.mononsoft.jerp.R.id.sampleProductCv, com.mononsoft.jerp.R.id.sampleProductRv};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            // The exception names the missing resource, and because it ends the loop, no partly
            // filled binding is ever returned.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast, not looked up, so rootView must be this layout's ConstraintLayout;
        // otherwise the cast throws ClassCastException.
        return new CardListBinding((ConstraintLayout) rootView, (AppCompatImageView) views[0], DoctorHeaderBinding.bind(views[1]),
                (CardView) views[2], (RecyclerView) views[3], (CustomBoldTv) views[4], (CustomBoldTv) views[5], (CustomBoldTv) views[6],
                (CardView) views[7], (RecyclerView) views[8], (CardView) views[9], (RecyclerView) views[10]);
    }

}
