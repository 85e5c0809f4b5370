/*
 * View binding for the batch selection layout, holding the root, a thumbnail, an error panel, an
 * info container, several text views, a list, a save button, a search field, a group, a total and
 * a placeholder, plus the search's clear icon. The fields carry generic names while the getters
 * expose the screen's names, so getErrorUi returns priceSection, getSearchEt returns inputField,
 * getSaveBtn returns actionButton and getSelectBatchGroup returns badgeGroup. inflate inflates the
 * layout with no parent and binds it through the private constructor, which also fills cancelIv.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding.error.ErrorLayoutBinding;

public final class ProductViewBinding implements ViewProvider {

    public final ConstraintLayout root;

    public final ImageView thumbnail;

    public final ErrorLayoutBinding priceSection;

    public final ConstraintLayout infoContainer;

    public final CustomMediumTV titleText;

    public final RecyclerView itemList;

    public final TextViewRegular descriptionText;

    public final CustomBoldTv nameText;

    public final CustomTV subtitleText;

    public final CustomMediumTV priceText;

    public final Button actionButton;

    public final CustomET inputField;

    public final Group badgeGroup;

    public final CustomMediumTV totalText;

    public final DetailItemBinding placeholderBinding;

    /**
     * Stores each argument in the field at the same position; the parameter names differ from the
     * fields, so tvTotalCartItemRoom becomes titleText and productPriceTxtView becomes totalText.
     */
    public ProductViewBinding(ConstraintLayout rootView, ImageView thumbnailView, ErrorLayoutBinding priceSectionView, ConstraintLayout infoContainerView, CustomMediumTV tvTotalCartItemRoom, RecyclerView itemListView, TextViewRegular subTextView, CustomBoldTv textViewBold, CustomTV tvTitleItemRoom, CustomMediumTV tvTpCartItemRoom, Button showBtnView, CustomET customEt, Group earlierGroupView, CustomMediumTV productPriceTxtView, DetailItemBinding shimmerItemConstraintLayoutView) {
        this.root = rootView;
        this.thumbnail = thumbnailView;
        this.priceSection = priceSectionView;
        this.infoContainer = infoContainerView;
        this.titleText = tvTotalCartItemRoom;
        this.itemList = itemListView;
        this.descriptionText = subTextView;
        this.nameText = textViewBold;
        this.subtitleText = tvTitleItemRoom;
        this.priceText = tvTpCartItemRoom;
        this.actionButton = showBtnView;
        this.inputField = customEt;
        this.badgeGroup = earlierGroupView;
        this.totalText = productPriceTxtView;
        this.placeholderBinding = shimmerItemConstraintLayoutView;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    // The batch selection (com.quavetor.batchselection.BatchSelectionFragment, res/layout/fragment_batch_selection.xml):
    // the product, a batch search, the batches, the total and Save.
    private ProductViewBinding(View v) {
        // Ids map to fields by position: saveBtn fills actionButton, searchEt fills inputField,
        // errorUi fills priceSection and placeholder fills placeholderBinding; those last two are
        // found with findViewById and then wrapped in their own bindings.
        this((ConstraintLayout) v,
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.thumbnail, v),
                ErrorLayoutBinding.bind(v.findViewById(com.mononsoft.jerp.R.id.errorUi)),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.infoContainer, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.titleText, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.itemList, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.descriptionText, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.nameText, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.subtitleText, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.priceText, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.saveBtn, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.searchEt, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.badgeGroup, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.totalText, v),
                DetailItemBinding.bind(v.findViewById(com.mononsoft.jerp.R.id.placeholder)));
        // cancelIv has no constructor parameter, so only this constructor sets it; a binding made
        // with the public constructor keeps it null.
        this.cancelIv = app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.cancelIv, v);
    }

    /** The search's clear icon. */
    public ImageView cancelIv;

    public ImageView getCancelIv() { return cancelIv; }
    public Group getSelectBatchGroup() { return badgeGroup; }

    public static ProductViewBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated with a null parent and never attached; the root must be a ConstraintLayout for
        // the cast in the private constructor.
        return new ProductViewBinding(inflater.inflate(com.mononsoft.jerp.R.layout.fragment_batch_selection, null, false));
    }

    /**
     * Error panel under its screen name; the same object as priceSection.
     */
    public ErrorLayoutBinding getErrorUi() { return priceSection; }
    public CustomET getSearchEt() { return inputField; }
    public Button getSaveBtn() { return actionButton; }
}
