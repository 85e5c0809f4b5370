/*
 * Holds the add-area screen's views as public fields. All of them are supplied by the caller
 * through the public constructor rather than looked up here, so whoever builds the binding must
 * pass views from one inflated layout. getView returns root, which is what the host attaches. The
 * toolbar and error panel arrive already wrapped in their own bindings.
 */
package addareabinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomTV;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the add-area screen (res/layout/fragment_daily_call_plan_add_area.xml), built by
 * TorveFenAddAreaFragment.createBinding: the "add micro union" action, the plan's areas with their
 * shifts, and submit.
 */
public final class FragmentTorveFenAddAreaBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CustomTV addMicoUnion;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView itemsRv;
    @NonNull
    public final CustomTV subtitleTv;
    @NonNull
    public final AppCompatButton submitBtn;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * The parameters are annotated non-null, but nothing here checks them; each is assigned to its
     * field as given.
     */
    public FragmentTorveFenAddAreaBinding(@NonNull ConstraintLayout root, @NonNull CustomTV addMicoUnion,
            @NonNull ErrorLayoutBinding errorUi, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView itemsRv,
            @NonNull CustomTV subtitleTv, @NonNull AppCompatButton submitBtn, @NonNull ToolbarBinding toolbar) {
        this.root = root;
        this.addMicoUnion = addMicoUnion;
        this.errorUi = errorUi;
        this.contentLayout = contentLayout;
        this.itemsRv = itemsRv;
        this.subtitleTv = subtitleTv;
        this.submitBtn = submitBtn;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
