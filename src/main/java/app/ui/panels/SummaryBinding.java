/*
 * Holds a visit summary sheet's views: a constraint layout root, a close icon, an item list and
 * three texts. The constructor stores what the caller passes, with no lookup. The getters return
 * three of the fields under the sheet's names.
 */
package app.ui.panels;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomTV;

public final class SummaryBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final RecyclerView itemList;
    public final CustomTV labelText;
    public final CustomTV valueText;
    public final CustomTV amountText;

    public SummaryBinding(ConstraintLayout rootLayout, AppCompatImageView iconView, RecyclerView itemList, CustomTV labelText, CustomTV valueText, CustomTV amountText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.itemList = itemList;
        this.labelText = labelText;
        this.valueText = valueText;
        this.amountText = amountText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    // The views under the names the visit summary sheet uses.
    public AppCompatImageView getCancelIV() {
        return iconView;
    }

    public RecyclerView getItemRv() {
        return itemList;
    }

    /**
     * This returns amountText, the last text passed to the constructor, not labelText or
     * valueText.
     */
    public CustomTV getDateText() {
        return amountText;
    }
}
