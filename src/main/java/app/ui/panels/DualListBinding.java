package app.ui.panels;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

public final class DualListBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;

    /**
     * primaryList and secondaryList are both RecyclerView, so only argument position tells them
     * apart, and passing them swapped still compiles.
     */
    public DualListBinding(ConstraintLayout rootLayout, AppCompatImageView iconView, RecyclerView primaryList, RecyclerView secondaryList) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
