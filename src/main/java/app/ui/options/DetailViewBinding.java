package app.ui.options;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomMediumTV;

import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;

/**
 * Holds the views of one inflated layout, including nested headerView and emptyState bindings.
 * Several views share a type: three ConstraintLayouts, two AppCompatButtons and two
 * CustomMediumTVs.
 */
public final class DetailViewBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CheckBox checkBox;

    public final ErrorLayoutBinding headerView;

    public final ConstraintLayout contentPanel;

    public final ConstraintLayout footerPanel;

    public final RecyclerView itemList;

    public final DetailItemBinding emptyState;

    public final ProgressBar progressBar;

    public final CustomMediumTV subtitle;

    public final AppCompatImageView iconView;

    public final CustomET inputField;

    public final AppCompatButton submitButton;

    public final CustomMediumTV captionText;

    public final AppCompatButton cancelButton;

    /**
     * root, contentPanel and footerPanel must each sit in this exact position, as must
     * submitButton and cancelButton, and subtitle and captionText. A swap among them compiles and
     * binds the wrong view.
     */
    public DetailViewBinding(
            ConstraintLayout root,
            CheckBox checkBox,
            AppCompatImageView iconView,
            CustomMediumTV subtitle,
            ErrorLayoutBinding headerView,
            ConstraintLayout contentPanel,
            RecyclerView itemList,
            ProgressBar progressBar,
            AppCompatButton submitButton,
            CustomET inputField,
            ConstraintLayout footerPanel,
            DetailItemBinding emptyState,
            CustomMediumTV captionText,
            AppCompatButton cancelButton
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.subtitle = subtitle;
        this.headerView = headerView;
        this.contentPanel = contentPanel;
        this.itemList = itemList;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.footerPanel = footerPanel;
        this.emptyState = emptyState;
        this.captionText = captionText;
        this.cancelButton = cancelButton;
    }

    /**
     * Returns the outer root, not contentPanel or footerPanel.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
