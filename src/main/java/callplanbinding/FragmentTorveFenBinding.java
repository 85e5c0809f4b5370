/*
 * Holds the daily call plan screen's views as final fields that the caller resolves and passes in;
 * nothing is looked up by id here. It implements ViewProvider, so code written against that
 * interface reaches the layout through getView, which returns the root. The constructor takes nine
 * views and fills eleven fields, because two fields reuse arguments.
 */
package callplanbinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomTV;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the daily call plan screen (res/layout/fragment_daily_call_plan.xml), built by
 * TorveFenFragment.createBinding. The helpers name two of its views differently: noZaltaRoTv is
 * titleTv (the page text, which shows "no plan" notes) and headerLayout is the toolbar.
 */
public final class FragmentTorveFenBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FloatingActionButton addAreaFab;
    @NonNull
    public final RecyclerView areaRv;
    @NonNull
    public final AutoCompleteTextView dateAtv;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CustomTV titleTv;
    @NonNull
    public final CustomTV noZaltaRoTv;
    @NonNull
    public final AppCompatImageView promoStockIv;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ToolbarBinding headerLayout;

    /**
     * Every argument must already belong to the inflated layout. The two extra fields have no
     * arguments of their own: they always receive titleTv and toolbar, so they can never point at
     * other views.
     */
    public FragmentTorveFenBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton addAreaFab,
            @NonNull RecyclerView areaRv, @NonNull AutoCompleteTextView dateAtv, @NonNull ErrorLayoutBinding errorUi,
            @NonNull ConstraintLayout contentLayout, @NonNull CustomTV titleTv,
            @NonNull AppCompatImageView promoStockIv, @NonNull ToolbarBinding toolbar) {
        this.root = root;
        this.addAreaFab = addAreaFab;
        this.areaRv = areaRv;
        this.dateAtv = dateAtv;
        this.errorUi = errorUi;
        this.contentLayout = contentLayout;
        this.titleTv = titleTv;
        // This is the same reference as titleTv, so text set through noZaltaRoTv replaces the page
        // title as well.
        this.noZaltaRoTv = titleTv;
        this.promoStockIv = promoStockIv;
        this.toolbar = toolbar;
        // This is the same ToolbarBinding object, so changes made through headerLayout show on the
        // one toolbar.
        this.headerLayout = toolbar;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
