/*
 * Binds the add-advisor layout's views into final fields through bind. bind casts the given view
 * to the root ConstraintLayout, finds each child by id, and wraps the labels header and error
 * panel in their own bindings. inflate inflates the layout detached and delegates to bind; a
 * caller that already has the inflated view can call bind directly. Unlike the other bindings
 * here, this one implements ViewBinding, so getRoot supplies the root.
 */
package advisorbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * The add-advisor screen (com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment,
 * res/layout/fragment_micro_union_add_advisor.xml): toolbar, search box, the advisor list under the
 * error panel, and the selection bar with its add button.
 */
public final class AddAdvisorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DetailItemBinding labelsHeader;
    public final CustomET searchEt;
    public final ImageView cancelIv;
    public final ConstraintLayout errorRoot;
    public final RecyclerView itemRv;
    public final ErrorLayoutBinding errorUi;
    public final ConstraintLayout selectionCl;
    public final CustomTV selectionTv;
    public final CustomTV dismissSelectionTv;
    public final CustomBtn addBtn;

    private AddAdvisorBinding(ConstraintLayout root, DetailItemBinding labelsHeader, CustomET searchEt,
            ImageView cancelIv, ConstraintLayout errorRoot, RecyclerView itemRv, ErrorLayoutBinding errorUi,
            ConstraintLayout selectionCl, CustomTV selectionTv, CustomTV dismissSelectionTv, CustomBtn addBtn) {
        this.root = root;
        this.labelsHeader = labelsHeader;
        this.searchEt = searchEt;
        this.cancelIv = cancelIv;
        this.errorRoot = errorRoot;
        this.itemRv = itemRv;
        this.errorUi = errorUi;
        this.selectionCl = selectionCl;
        this.selectionTv = selectionTv;
        this.dismissSelectionTv = dismissSelectionTv;
        this.addBtn = addBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflating with a null parent and attachToRoot false leaves the root detached, so the caller
     * must add it to its container.
     */
    public static AddAdvisorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_micro_union_add_advisor, null, false));
    }

    /**
     * The argument must be the layout's root ConstraintLayout, or the first cast throws
     * ClassCastException. The two included layouts are found with findViewById, and every other
     * view goes through ViewFinder.findChildViewById.
     */
    public static AddAdvisorBinding bind(View view) {
        return new AddAdvisorBinding((ConstraintLayout) view,
                DetailItemBinding.bind(view.findViewById(R.id.labelsHeader)),
                ViewFinder.findChildViewById(R.id.searchEt, view),
                ViewFinder.findChildViewById(R.id.cancelIv, view),
                ViewFinder.findChildViewById(R.id.errorRoot, view),
                ViewFinder.findChildViewById(R.id.itemRv, view),
                ErrorLayoutBinding.bind(view.findViewById(R.id.errorUi)),
                ViewFinder.findChildViewById(R.id.selectionCl, view),
                ViewFinder.findChildViewById(R.id.selectionTv, view),
                ViewFinder.findChildViewById(R.id.dismissSelectionTv, view),
                ViewFinder.findChildViewById(R.id.addBtn, view));
    }
}
