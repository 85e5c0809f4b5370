/*
 * Binds an already inflated leave-list layout: a constraint root, an included error panel, a
 * content container and a recycler view. bind finds each child by id under the given root. The
 * constructor stores the error panel and the list twice, under two sets of names that refer to the
 * same objects.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class ListLayoutBinding implements ViewProvider {

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final ErrorLayoutBinding toolbarBinding;
    /** The names the leave page uses: the error panel (toolbarBinding) and the list (recyclerView). */
    public final ErrorLayoutBinding errorUi;
    public final RecyclerView leaveRv;


    /**
     * The parameter order (root, error panel, content layout, list) differs from the field
     * declaration order, and bind passes its arguments in this parameter order.
     */
    public ListLayoutBinding(@NonNull ConstraintLayout root, @NonNull ErrorLayoutBinding toolbarBinding, @NonNull ConstraintLayout contentLayout,@NonNull RecyclerView recyclerView) {

        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.errorUi = toolbarBinding;
        this.leaveRv = recyclerView;
    }

    @NonNull
    @Override
    public final View getView() {
        return root;
    }

    /** Binds res/layout/layout_list_row.xml (the leave page, app.hilt.base.LeaveSummaryFragment). */
    @NonNull
    public static ListLayoutBinding bind(@NonNull View root) {
        // The root must be a ConstraintLayout or the cast throws. The panel found under id errorUi
        // is wrapped by ErrorLayoutBinding.bind and is stored as both toolbarBinding and errorUi.
        return new ListLayoutBinding((ConstraintLayout) root,
                ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, root)),
                ViewFinder.<ConstraintLayout>findChildViewById(R.id.contentLayout, root),
                ViewFinder.<RecyclerView>findChildViewById(R.id.leaveRv, root));
    }
}
