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

public final class DetailsPanelBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    /**
     * Setting this Group's visibility applies to every view it references, so toggling it can
     * override visibility set on those views one by one.
     */
    public final Group group;
    public final RecyclerView itemList;
    public final CustomMediumTV mediumText;
    public final ErrorLayoutBinding detailsPanel;
    public final ConstraintLayout contentLayout;
    public final CustomTV headerText;
    public final AppCompatImageView iconView;
    public final DetailItemBinding footerView;
    public final CardSlotBinding rowHolder;

    /**
     * rootLayout and contentLayout are both ConstraintLayout, and getView returns only the first
     * argument, so passing them in the other order compiles but hands out the wrong layout.
     */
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
}
