/*
 * Holds the views of one layout as twenty-three final fields: a ConstraintLayout root, which
 * getView returns, plus cards, text views, images, a list, a scroll view, a progress bar, a button
 * and three nested bindings (MultiViewBinding, ErrorLayoutBinding and DetailsBinding).
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;
import app.binding7.MultiViewBinding;
import app.ui.cards2.CardItemHolder;

import android.widget.ProgressBar;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemBinding implements ViewProvider {
    /**
     * Four CardView fields sit in this binding; only constructor position tells which card is
     * which.
     */
    public final CardView bottomCard;
    public final AppCompatButton actionButton;
    public final CircleImageView avatar;
    public final CardView card;
    public final MultiViewBinding footer;
    public final ConstraintLayout root;

    public final CardView detailCard;
    /**
     * The fourteen detail text views are reached through this nested DetailsBinding and are not
     * declared here.
     */
    public final DetailsBinding extraBinding;
    public final CustomBoldTv labelText;
    public final ErrorLayoutBinding emptyState;
    public final CustomBoldTv nameText;
    public final CardView summaryCard;
    public final ImageView image;
    public final AppCompatImageView icon;
    public final CustomBoldTv statusText;
    public final RecyclerView list;
    public final NestedScrollView scroll;
    public final ProgressBar progress;
    /**
     * subtitleText is a CustomMediumTV and subtitle is a separate CustomTV; the two are different
     * views.
     */
    public final CustomMediumTV subtitleText;
    public final CustomBoldTv titleText;
    public final CustomTV subtitle;
    public final CustomBoldTv valueText;
    public final CardItemHolder header;

    @Override
    public final View getView() {
        return root;
    }

    /**
     * Arguments are assigned by position, in an order unrelated to the field declarations. The
     * order is root, header, image, card, footer, titleText, list, avatar, subtitle, nameText,
     * statusText, icon, emptyState, summaryCard, scroll, valueText, detailCard, labelText,
     * subtitleText, progress, bottomCard, extraBinding and actionButton. Swapping two arguments of
     * the same type still compiles but binds the wrong view. There are five CustomBoldTv and four
     * CardView arguments where this can happen.
     */
    public ListItemBinding(ConstraintLayout constraintLayout, CardItemHolder cardItemHolder, ImageView imageView, CardView cardView, MultiViewBinding multiViewBinding, CustomBoldTv customBoldTv, RecyclerView recyclerView, CircleImageView circleImageView, CustomTV customTV, CustomBoldTv customBoldTv2, CustomBoldTv customBoldTv3, AppCompatImageView appCompatImageView, ErrorLayoutBinding errorLayoutBinding, CardView cardView2, NestedScrollView nestedScrollView, CustomBoldTv customBoldTv4, CardView cardView3, CustomBoldTv customBoldTv5, CustomMediumTV customMediumTV, ProgressBar l1, CardView cardView4, DetailsBinding detailsBinding, AppCompatButton appCompatButton) {
        this.root = constraintLayout;
        this.header = cardItemHolder;
        this.image = imageView;
        this.card = cardView;
        this.footer = multiViewBinding;
        this.titleText = customBoldTv;
        this.list = recyclerView;
        this.avatar = circleImageView;
        this.subtitle = customTV;
        this.nameText = customBoldTv2;
        this.statusText = customBoldTv3;
        this.icon = appCompatImageView;
        this.emptyState = errorLayoutBinding;
        this.summaryCard = cardView2;
        this.scroll = nestedScrollView;
        this.valueText = customBoldTv4;
        this.detailCard = cardView3;
        this.labelText = customBoldTv5;
        this.subtitleText = customMediumTV;
        this.progress = l1;
        this.bottomCard = cardView4;
        this.extraBinding = detailsBinding;
        this.actionButton = appCompatButton;
    }
}
