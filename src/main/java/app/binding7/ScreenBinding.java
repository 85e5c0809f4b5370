/*
 * Binds the survey entry screen. inflate creates the layout unattached and hands it to bind, which
 * resolves each required child by id and wraps the toolbar, error panel and sales container in
 * their own bindings. bindContent resolves the card views separately. Each lookup writes its id
 * into a local variable first, so the error path can name the lookup that failed. Once built,
 * every field is final and getView returns the root layout.
 */
package app.binding7;

import app.common.ContainerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import app.views.ViewFinder;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;

public final class ScreenBinding implements ViewProvider {
    /**
     * appBar is bound from the error panel view (syroErrorUi), not from the toolbar.
     */
    public final ErrorLayoutBinding appBar;
    /**
     * emptyState is bound from the toolbar view (syroToolbar).
     */
    public final DetailItemBinding emptyState;
    public final ContainerBinding listContainer;
    public final MultiViewBinding contentBinding;
    public final FloatingActionButton addButton;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;

    public ScreenBinding(ConstraintLayout constraintLayout, ErrorLayoutBinding errorLayoutBinding, NestedScrollView nestedScrollView, ContainerBinding containerBinding,
                         MultiViewBinding multiViewBinding, DetailItemBinding detailItemBinding, FloatingActionButton floatingActionButton) {
        this.rootLayout = constraintLayout;
        this.appBar = errorLayoutBinding;
        this.scrollView = nestedScrollView;
        this.listContainer = containerBinding;
        this.contentBinding = multiViewBinding;
        this.emptyState = detailItemBinding;
        this.addButton = floatingActionButton;
    }

    @Override // app.binding2.ViewProvider
    public View getView() {
        return this.rootLayout;
    }

    /** Inflates res/layout/fragment_syro_nix.xml (the survey entry screen). */
    public static ScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes are not turned into LayoutParams, and
        // the returned view is not attached anywhere.
        return bind(inflater.inflate(R.layout.fragment_syro_nix, null, false));
    }

    /**
     * Looks every view up by id; throws naming the first one the layout lacks. The survey card
     * is contentBinding in its variant 0 shape (texts, the three check boxes, the report image,
     * the Rx image list).
     */
    public static ScreenBinding bind(View rootView) {
        // id starts as the toolbar id and is reassigned before every lookup, so at the throw below
        // it names the last view searched.
        int id = R.id.syroToolbar;
        View toolbar = ViewFinder.findChildViewById(id, rootView);
        if (toolbar != null) {
            id = R.id.syroErrorUi;
            View errorUi = ViewFinder.findChildViewById(id, rootView);
            if (errorUi != null) {
                id = R.id.syroScrollView;
                NestedScrollView scrollView = ViewFinder.findChildViewById(id, rootView);
                if (scrollView != null) {
                    id = R.id.syroSales;
                    View sales = ViewFinder.findChildViewById(id, rootView);
                    if (sales != null) {
                        id = R.id.syroUploadRxFab;
                        FloatingActionButton fab = ViewFinder.findChildViewById(id, rootView);
                        if (fab != null) {
                            // bindContent runs only after all five outer views are found, and it
                            // can throw on its own if a card view is absent.
                            MultiViewBinding content = bindContent(rootView);
                            // rootView is cast to ConstraintLayout without a check, so a layout
                            // with a different root type throws ClassCastException here.
                            return new ScreenBinding((ConstraintLayout) rootView, ErrorLayoutBinding.bind(errorUi), scrollView,
                                    ContainerBinding.bind(sales), content, DetailItemBinding.bind(toolbar), fab);
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. getResourceName turns the int id into its
        // "package:type/entry" form for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    private static MultiViewBinding bindContent(View rootView) {
        int id = R.id.syroContent;
        ConstraintLayout content = ViewFinder.findChildViewById(id, rootView);
        if (content != null) {
            id = R.id.syroCompletedTv;
            CustomTV completed = ViewFinder.findChildViewById(id, rootView);
            if (completed != null) {
                id = R.id.syroSurveyDateTv;
                CustomTV surveyDate = ViewFinder.findChildViewById(id, rootView);
                if (surveyDate != null) {
                    id = R.id.syroSalesAreaTv;
                    CustomMediumTV salesArea = ViewFinder.findChildViewById(id, rootView);
                    if (salesArea != null) {
                        // All three check boxes are looked up before one combined null test, so id
                        // then holds syroRsmCb. If only syroMioCb is missing, the message still
                        // names syroRsmCb even though that view exists.
                        id = R.id.syroMioCb;
                        CheckBox mio = ViewFinder.findChildViewById(id, rootView);
                        id = R.id.syroAmCb;
                        CheckBox am = ViewFinder.findChildViewById(id, rootView);
                        id = R.id.syroRsmCb;
                        CheckBox rsm = ViewFinder.findChildViewById(id, rootView);
                        if (mio != null && am != null && rsm != null) {
                            id = R.id.syroReportIv;
                            AppCompatImageView report = ViewFinder.findChildViewById(id, rootView);
                            if (report != null) {
                                id = R.id.syroTotalRxTv;
                                CustomTV totalRx = ViewFinder.findChildViewById(id, rootView);
                                if (totalRx != null) {
                                    id = R.id.syroRxImagesRv;
                                    RecyclerView images = ViewFinder.findChildViewById(id, rootView);
                                    if (images != null) {
                                        // Through the variant 0 constructor, salesArea lands in
                                        // dateView, report in imageView and totalRx in priceView.
                                        return new MultiViewBinding(content, completed, surveyDate, salesArea,
                                                mio, am, rsm, report, totalRx, images);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This uses the same message format as bind. At this point id holds whichever card lookup
        // was reached last.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
