/*
 * Holds the views of the MRT survey list screen from fragment_mrt_survey. inflate inflates with no
 * parent and passes the root to bind, which looks up six children in order (fab, error area,
 * content layout, list, footer, total count) and stops at the first missing one. The error area
 * and footer are found as plain Views and become nested ErrorLayoutBinding and DetailItemBinding
 * objects only after every lookup has succeeded. The getters give the fields the names the
 * fragment reads; contentLayout has no getter and is read through its field.
 */
package app.binding.first;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

public final class DashboardBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final FloatingActionButton floatingActionButton;
    public final ErrorLayoutBinding errorLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final DetailItemBinding detailItem;
    public final CustomTV textView;

    public DashboardBinding(ConstraintLayout constraintLayout, FloatingActionButton floatingActionButton, ErrorLayoutBinding errorLayoutBinding, ConstraintLayout constraintLayout2, RecyclerView recyclerView, DetailItemBinding detailItemBinding, CustomTV customTV) {
        this.root = constraintLayout;
        this.floatingActionButton = floatingActionButton;
        this.errorLayout = errorLayoutBinding;
        this.contentLayout = constraintLayout2;
        this.recyclerView = recyclerView;
        this.detailItem = detailItemBinding;
        this.textView = customTV;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    // The names the MRT survey list (MrtSurveyFragment) reads.
    public final ErrorLayoutBinding getErrorUi() { return errorLayout; }
    public final RecyclerView getItemRv() { return recyclerView; }
    public final DetailItemBinding getFooter() { return detailItem; }
    public final FloatingActionButton getCreateRxReportFab() { return floatingActionButton; }
    public final CustomTV getTotalCountTv() { return textView; }

    /** Inflates res/layout/fragment_mrt_survey.xml. */
    public static DashboardBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params, and the caller must place the returned root in a container itself.
        return bind(inflater.inflate(R.layout.fragment_mrt_survey, null, false));
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    public static DashboardBinding bind(View rootView) {
        // The lookup order differs from the constructor's argument order; id always names the
        // lookup in progress, so the final exception reports the first missing view.
        int id = R.id.createRxReportFab;
        FloatingActionButton fab = ViewFinder.findChildViewById(id, rootView);
        if (fab != null) {
            id = R.id.errorUi;
            View errorUi = ViewFinder.findChildViewById(id, rootView);
            if (errorUi != null) {
                id = R.id.contentLayout;
                ConstraintLayout content = ViewFinder.findChildViewById(id, rootView);
                if (content != null) {
                    id = R.id.itemRv;
                    RecyclerView list = ViewFinder.findChildViewById(id, rootView);
                    if (list != null) {
                        id = R.id.footer;
                        View footer = ViewFinder.findChildViewById(id, rootView);
                        if (footer != null) {
                            id = R.id.totalCountTv;
                            CustomTV total = ViewFinder.findChildViewById(id, rootView);
                            if (total != null) {
                                // The cast requires the layout's root to be a ConstraintLayout;
                                // the nested bindings are built here, once all six views are known
                                // to exist.
                                return new DashboardBinding((ConstraintLayout) rootView, fab, ErrorLayoutBinding.bind(errorUi),
                                        content, list, DetailItemBinding.bind(footer), total);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
