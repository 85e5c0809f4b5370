/*
 * Binds the review order screen: a toolbar, a search field, an error include, an item list, a
 * progress bar, and a selection panel with select-all, verify and reject controls. Only inflate
 * builds an instance from the layout. It does so through a private constructor that finds every
 * child by id, forwards the children to the public constructor, and then binds the toolbar include
 * into a separate non-final field. The getters map the generic field names back onto the screen's
 * id names, and getView returns the same root as getRoot. The emptyState field is null whenever
 * the instance comes from inflate.
 */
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

public final class DetailViewBinding implements app.binding2.ViewProvider {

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
     * Takes fourteen views that have already been found. The private constructor below must pass
     * its arguments in exactly this order, since several parameters share a type.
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

    @Override
    public final View getRoot() {
        return root;
    }

    // The review order (com.jallatro.revieworder.ReviewOrderFragment, res/layout/fragment_review_order.xml):
    // the screen's names for the views above, plus its toolbar and search clear icon.
    public toolbarbinding.ToolbarBinding toolbar;

    /**
     * Calls the public constructor first and then binds the toolbar. An instance made directly
     * through the public constructor is left with toolbar null.
     */
    private DetailViewBinding(View v) {
        // Ids map by position: cancelTv to iconView (an image view), dismissSelectionTv to
        // subtitle, verifyBtn to submitButton, searchEt to inputField, selectionCl to footerPanel,
        // txtTitle to captionText and rejectBtn to cancelButton. emptyState receives null.
        this((ConstraintLayout) v,
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.allCheckCb, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.cancelTv, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.dismissSelectionTv, v),
                ErrorLayoutBinding.bind(v.findViewById(com.mononsoft.jerp.R.id.errorUi)),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.contentPanel, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.itemRv, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.progressBar, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.verifyBtn, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.searchEt, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.selectionCl, v),
                null,
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.txtTitle, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.rejectBtn, v));
        // Like errorUi, the toolbar include is found with findViewById and wrapped by its own
        // binding's bind.
        this.toolbar = toolbarbinding.ToolbarBinding.bind(v.findViewById(com.mononsoft.jerp.R.id.toolbar));
    }

    public static DetailViewBinding inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root starts detached.
        return new DetailViewBinding(inflater.inflate(com.mononsoft.jerp.R.layout.fragment_review_order, null, false));
    }

    @Override
    public View getView() { return root; }
    /**
     * Returns the non-final toolbar field, which is null unless this instance came from inflate.
     */
    public toolbarbinding.ToolbarBinding getToolbar() { return toolbar; }
    public CustomET getSearchEt() { return inputField; }
    public AppCompatImageView getCancelTv() { return iconView; }
    public ErrorLayoutBinding getErrorUi() { return headerView; }
    public RecyclerView getItemRv() { return itemList; }
    public AppCompatButton getVerifyBtn() { return submitButton; }
    public AppCompatButton getRejectBtn() { return cancelButton; }
    public CheckBox getAllCheckCb() { return checkBox; }
    public CustomMediumTV getDismissSelectionTv() { return subtitle; }
    /**
     * Returns footerPanel, which holds the selectionCl view; contentPanel holds the view found
     * under contentPanel.
     */
    public ConstraintLayout getSelectionCl() { return footerPanel; }
    public CustomMediumTV getTxtTitle() { return captionText; }
    public ProgressBar getProgressPb() { return progressBar; }
}
