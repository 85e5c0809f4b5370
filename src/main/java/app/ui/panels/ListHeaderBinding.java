package app.ui.panels;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;

/**
 * Every field is final and set once in the constructor, with no null checks, so a null argument
 * stays null for the binding's lifetime.
 */
public final class ListHeaderBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final RecyclerView itemList;
    public final CustomBoldTv titleText;

    public ListHeaderBinding(ConstraintLayout rootLayout, AppCompatImageView iconView, RecyclerView itemList, CustomBoldTv titleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
