/*
 * Gives the apply-leave screen typed access to its root layout, an included header form, an error
 * panel, a scroll view and a list. inflate creates the layout with no parent and binds the two
 * included sub-layouts through their own bind methods. It then passes everything to the
 * constructor, which also stores the error panel and list under a second pair of field names.
 * getView returns the constraint root for the caller to attach.
 */
package app.binding5;

import android.view.View;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class ContentBinding implements ViewProvider {

    public final NestedScrollView scrollView;
    public final ConstraintLayout root;
    public final LeaveFormBinding headerBinding;
    public final ErrorLayoutBinding chartBinding;
    public final RecyclerView recyclerView;
    /** The names the apply-leave page uses: the error panel (chartBinding) and the list (recyclerView). */
    public final ErrorLayoutBinding errorUi;
    public final RecyclerView leaveRv;

    public ContentBinding(
            @NonNull ConstraintLayout root,
            @NonNull LeaveFormBinding headerBinding,
            @NonNull ErrorLayoutBinding chartBinding,
            @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView recyclerView) {

        this.root = root;
        this.headerBinding = headerBinding;
        this.chartBinding = chartBinding;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        // errorUi and leaveRv hold the same objects as chartBinding and recyclerView. Either name
        // reaches the same view, so changes made through one show through the other.
        this.errorUi = chartBinding;
        this.leaveRv = recyclerView;
    }

    @NonNull
    @Override
    public final View getView() {
        return root;
    }

    /** Inflates res/layout/fragment_apply_leave.xml (app.fragment.ApplyLeaveFragment). */
    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the caller must attach the returned root, and layout params on the
        // XML root are not resolved against any parent.
        View root = inflater.inflate(R.layout.fragment_apply_leave, null, false);
        // The arguments must follow the constructor's order: header, error panel, scroll view,
        // list. The view looked up under id errorUi becomes chartBinding, and the one under id
        // leaveRv becomes recyclerView.
        return new ContentBinding((ConstraintLayout) root,
                LeaveFormBinding.bind(ViewFinder.<View>findChildViewById(R.id.headerBinding, root)),
                ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, root)),
                ViewFinder.<NestedScrollView>findChildViewById(R.id.scrollView, root),
                ViewFinder.<RecyclerView>findChildViewById(R.id.leaveRv, root));
    }
}
