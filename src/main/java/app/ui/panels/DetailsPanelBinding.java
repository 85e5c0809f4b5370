/*
 * Binds the daily call report screen and its nested parts: an error panel, a toolbar and the visit
 * summary card are each bound by their own binding class from a sub-view. bind searches nine ids
 * in order and builds each nested binding as soon as its sub-view is found. It returns only when
 * the last one, the visit summary card, is present, and a missing id throws naming it. The getters
 * return fields under the names the screen uses, so both names share one object.
 */
package app.ui.panels;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding.error.ErrorLayoutBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class DetailsPanelBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group, found by activeDayGroup and returned by getActiveDayGroup.
     */
    public final Group group;
    public final RecyclerView itemList;
    /**
     * The plan date text, found by planDateTv; it has no getter under another name.
     */
    public final CustomMediumTV mediumText;
    public final ErrorLayoutBinding detailsPanel;
    public final ConstraintLayout contentLayout;
    public final CustomTV headerText;
    public final AppCompatImageView iconView;
    public final DetailItemBinding footerView;
    /**
     * The visit summary card's binding, built by CardSlotBinding.bind; its three count texts are
     * reached through it.
     */
    public final CardSlotBinding rowHolder;

    public DetailsPanelBinding(ConstraintLayout rootLayout, Group group, RecyclerView itemList, CustomMediumTV mediumText, ErrorLayoutBinding detailsPanel, ConstraintLayout contentLayout, CustomTV headerText, AppCompatImageView iconView, DetailItemBinding footerView, CardSlotBinding rowHolder) {
        this.rootLayout = rootLayout;
        this.group = group;
        this.itemList = itemList;
        this.mediumText = mediumText;
        this.detailsPanel = detailsPanel;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.iconView = iconView;
        this.footerView = footerView;
        this.rowHolder = rowHolder;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    /** detailsPanel under the name the code uses. */
    @NonNull
    public ErrorLayoutBinding getErrorUi() {
        return detailsPanel;
    }

    /** contentLayout under the name the code uses. */
    @NonNull
    public ConstraintLayout getContainer() {
        return contentLayout;
    }

    /** footerView under the name the code uses. */
    @NonNull
    public DetailItemBinding getToolbar() {
        return footerView;
    }

    /** iconView under the name the code uses. */
    @NonNull
    public AppCompatImageView getPromoStockIv() {
        return iconView;
    }

    /** itemList under the name the code uses. */
    @NonNull
    public RecyclerView getAreaRv() {
        return itemList;
    }

    /** group under the name the code uses. */
    @NonNull
    public Group getActiveDayGroup() {
        return group;
    }

    /** headerText under the name the code uses. */
    @NonNull
    public CustomTV getNoZaltaRoTv() {
        return headerText;
    }

    /** Inflates res/layout/fragment_daily_call_report.xml and binds it. */
    @NonNull
    public static DetailsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // The screen is inflated detached, and the caller attaches getView().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_daily_call_report, parent, false);
        if (attachToParent) {
            // parent must be non-null here despite @Nullable, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from the layout; throws naming the first missing view. */
    @NonNull
    public static DetailsPanelBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the final throw names the missing view.
        int id = R.id.activeDayGroup;
        Group v0 = ViewFinder.findChildViewById(id, rootView);
        if (v0 != null) {
            id = R.id.areaRv;
            RecyclerView v1 = ViewFinder.findChildViewById(id, rootView);
            if (v1 != null) {
                id = R.id.planDateTv;
                CustomMediumTV v2 = ViewFinder.findChildViewById(id, rootView);
                if (v2 != null) {
                    id = R.id.errorUi;
                    View v3View = ViewFinder.findChildViewById(id, rootView);
                    if (v3View != null) {
                        // The nested binding is built before the remaining lookups run, so its
                        // bind executes even when a later id then turns out to be missing.
                        ErrorLayoutBinding v3 = ErrorLayoutBinding.bind(v3View);
                        id = R.id.contentLayout;
                        ConstraintLayout v4 = ViewFinder.findChildViewById(id, rootView);
                        if (v4 != null) {
                            id = R.id.noZaltaRoTv;
                            CustomTV v5 = ViewFinder.findChildViewById(id, rootView);
                            if (v5 != null) {
                                id = R.id.promoStockIv;
                                AppCompatImageView v6 = ViewFinder.findChildViewById(id, rootView);
                                if (v6 != null) {
                                    id = R.id.toolbar;
                                    View v7View = ViewFinder.findChildViewById(id, rootView);
                                    if (v7View != null) {
                                        DetailItemBinding v7 = DetailItemBinding.bind(v7View);
                                        id = R.id.visitSummaryCard;
                                        View v8View = ViewFinder.findChildViewById(id, rootView);
                                        if (v8View != null) {
                                            // CardSlotBinding.bind does its own three lookups and
                                            // throws naming its own missing id, which surfaces
                                            // from here before this constructor runs.
                                            CardSlotBinding v8 = CardSlotBinding.bind(v8View);
                                            // Arguments are positional; v2 is the plan date text
                                            // and v5 the header text, so this order must match the
                                            // constructor.
                                            return new DetailsPanelBinding((ConstraintLayout) rootView, v0, v1, v2, v3, v4, v5, v6, v7, v8);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the view last searched at this level.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
