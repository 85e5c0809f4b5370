/*
 * Binds the monthly tour plan screen: a month picker field, a submit button, an item list, a
 * footer, an error panel, an action row and four count views. bind searches eleven ids in a fixed
 * order, and each view it finds lets the next search run. The first id missing ends the chain in a
 * NullPointerException that names it. Only when all are present does it wrap the count views and
 * their row in a RequestBuilder and build the nested ErrorLayoutBinding and DetailItemBinding from
 * their sub-roots. The getters expose four fields under the screen's names, each returning the
 * field it stands for.
 */
package app.ui.cards;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RequestBuilder;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import app.binding.error.ErrorLayoutBinding;

public final class SearchPanelBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    /**
     * The count views and their row are reached only through this holder; there are no separate
     * fields for them.
     */
    public final RequestBuilder filterHolder;
    /**
     * The error panel's own binding, built from the errorUi sub-view; getErrorUi returns it.
     */
    public final ErrorLayoutBinding pickerPanel;
    public final ConstraintLayout footerLayout;
    public final RecyclerView recyclerView;
    public final AutoCompleteTextView autoCompleteField;
    public final AppCompatButton submitButton;
    /**
     * The binding of the actionRow sub-view, built by DetailItemBinding.bind.
     */
    public final DetailItemBinding actionRow;

    public SearchPanelBinding(ConstraintLayout rootLayout, RequestBuilder filterHolder, ErrorLayoutBinding pickerPanel, ConstraintLayout footerLayout, RecyclerView recyclerView, AutoCompleteTextView autoCompleteField, AppCompatButton submitButton, DetailItemBinding actionRow) {
        this.rootLayout = rootLayout;
        this.filterHolder = filterHolder;
        this.pickerPanel = pickerPanel;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.autoCompleteField = autoCompleteField;
        this.submitButton = submitButton;
        this.actionRow = actionRow;
    }

    /** The views under the names the monthly tour plan screen reads. */
    public final ErrorLayoutBinding getErrorUi() { return pickerPanel; }
    public final AutoCompleteTextView getMonthAtv() { return autoCompleteField; }
    public final AppCompatButton getSubmitBtn() { return submitButton; }
    public final RecyclerView getItemRv() { return recyclerView; }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    /** Inflates res/layout/tour_plan_month.xml and binds it. */
    public static SearchPanelBinding inflate(android.view.LayoutInflater inflater) {
        // The screen is always inflated without a parent, so its root has no parent layout params
        // and is not attached; no overload takes a parent.
        return bind(inflater.inflate(com.mononsoft.jerp.R.layout.tour_plan_month, null, false));
    }

    /**
     * Looks the views up by id; throws naming a missing one. filterHolder holds the four day counts in the slots
     * the screen reads (url = visits, method = leaves, headers = holidays, body = meetings; components = their row).
     */
    public static SearchPanelBinding bind(View rootView) {
        int id = com.mononsoft.jerp.R.id.filterHolder;
        // The count views and their row are kept as plain View, since they are only handed to
        // RequestBuilder as Object.
        View filterRow = app.views.ViewFinder.findChildViewById(id, rootView);
        if (filterRow != null) {
            // The counts are looked up in the order leave, meeting, holiday, visit, which differs
            // from the order they are passed to RequestBuilder below; only the lookup order
            // decides which id a failure message names.
            id = com.mononsoft.jerp.R.id.leaveTv;
            View leaveTv = app.views.ViewFinder.findChildViewById(id, rootView);
            if (leaveTv != null) {
                id = com.mononsoft.jerp.R.id.meetingTv;
                View meetingTv = app.views.ViewFinder.findChildViewById(id, rootView);
                if (meetingTv != null) {
                    id = com.mononsoft.jerp.R.id.holidayTv;
                    View holidayTv = app.views.ViewFinder.findChildViewById(id, rootView);
                    if (holidayTv != null) {
                        id = com.mononsoft.jerp.R.id.visitTv;
                        View visitTv = app.views.ViewFinder.findChildViewById(id, rootView);
                        if (visitTv != null) {
                            id = com.mononsoft.jerp.R.id.errorUi;
                            // errorUi is found as a plain View because it is the root of a
                            // sub-layout that its own binding class binds, as is actionRow further
                            // down.
                            View errorUi = app.views.ViewFinder.findChildViewById(id, rootView);
                            if (errorUi != null) {
                                id = com.mononsoft.jerp.R.id.footerLayout;
                                ConstraintLayout footerLayout = app.views.ViewFinder.findChildViewById(id, rootView);
                                if (footerLayout != null) {
                                    id = com.mononsoft.jerp.R.id.itemRv;
                                    RecyclerView itemRv = app.views.ViewFinder.findChildViewById(id, rootView);
                                    if (itemRv != null) {
                                        id = com.mononsoft.jerp.R.id.monthAtv;
                                        AutoCompleteTextView monthAtv = app.views.ViewFinder.findChildViewById(id, rootView);
                                        if (monthAtv != null) {
                                            id = com.mononsoft.jerp.R.id.submitBtn;
                                            AppCompatButton submitBtn = app.views.ViewFinder.findChildViewById(id, rootView);
                                            if (submitBtn != null) {
                                                id = com.mononsoft.jerp.R.id.actionRow;
                                                View actionRow = app.views.ViewFinder.findChildViewById(id, rootView);
                                                if (actionRow != null) {
                                                    // Argument order places visit, leave, holiday and
                                                    // meeting in the slots listed in the comment above,
                                                    // with the row last.
                                                    RequestBuilder counts = new RequestBuilder((Object) visitTv, (Object) leaveTv,
                                                            (Object) holidayTv, (Object) meetingTv, (Object) filterRow, 7);
                                                    // The nested bindings are built only once every id
                                                    // has been found, so a missing id always throws
                                                    // before either nested bind runs.
                                                    return new SearchPanelBinding((ConstraintLayout) rootView, counts,
                                                            ErrorLayoutBinding.bind(errorUi), footerLayout, itemRv, monthAtv, submitBtn,
                                                            DetailItemBinding.bind(actionRow));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned, which is the one whose lookup returned null, so the
        // message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
