/*
 * Groups the views of a scrolling screen that has a list, a button, several status texts and three
 * nested parts: the search card, the progress or error area and the filter bar. The nested parts
 * arrive as their own binding objects, so their inner views are reached through those objects
 * rather than through this class.
 */
package app.binding.forms;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;

public final class ScrollFormBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final SettingsCardHolder searchView;
    /**
     * group1 is a ConstraintLayout Group, so setting its visibility shows or hides every view it
     * references at once; group2 works the same way for its own set of views.
     */
    public final Group group1;
    public final CustomMediumTV tvA;
    /**
     * This is the error layout's binding, not a view; call its getRoot to get the view itself.
     * filterView is likewise a binding.
     */
    public final ErrorLayoutBinding progressView;
    public final NestedScrollView scroll;
    public final CustomMediumTV tvB;
    public final RecyclerView recyclerView;
    public final AppCompatButton btnC;
    public final Group group2;
    public final CustomMediumTV tvC;
    public final CustomMediumTV tvD;
    public final DetailItemBinding filterView;
    public final CustomBoldTv tvE;
    public final CustomMediumTV tvF;
    public final CustomMediumTV tvG;

    public ScrollFormBinding(ConstraintLayout root, SettingsCardHolder searchView, Group group1, CustomMediumTV tvA, ErrorLayoutBinding progressView, NestedScrollView scroll, CustomMediumTV tvB, RecyclerView recyclerView, AppCompatButton btnC, Group group2, CustomMediumTV tvC, CustomMediumTV tvD, DetailItemBinding filterView, CustomBoldTv tvE, CustomMediumTV tvF, CustomMediumTV tvG) {
        this.root = root;
        this.searchView = searchView;
        this.group1 = group1;
        this.tvA = tvA;
        this.progressView = progressView;
        this.scroll = scroll;
        this.tvB = tvB;
        this.recyclerView = recyclerView;
        this.btnC = btnC;
        this.group2 = group2;
        this.tvC = tvC;
        this.tvD = tvD;
        this.filterView = filterView;
        this.tvE = tvE;
        this.tvF = tvF;
        this.tvG = tvG;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
