package app.binding.views;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomBoldTv;
import proto.encoding.SharedViewModelDelegate;

/**
 * Binding for a screen with three cards (top, middle, bottom), each holding its own RecyclerView,
 * plus three titles and a status view.
 */
public final class CardListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView ivIcon;
    public final SharedViewModelDelegate statusView;
    public final CardView cardTop;
    public final RecyclerView recyclerTop;
    public final CustomBoldTv tvTitle1;
    public final CustomBoldTv tvTitle2;
    public final CustomBoldTv tvTitle3;
    public final CardView cardMiddle;
    public final RecyclerView recyclerMiddle;
    public final CardView cardBottom;
    public final RecyclerView recyclerBottom;

    /**
     * Twelve arguments assigned by position. Swapping two CardView or RecyclerView arguments still
     * compiles but wires the wrong section.
     */
    public CardListBinding(ConstraintLayout root, AppCompatImageView ivIcon, SharedViewModelDelegate statusView, CardView cardTop, RecyclerView recyclerTop, CustomBoldTv tvTitle1, CustomBoldTv tvTitle2, CustomBoldTv tvTitle3, CardView cardMiddle, RecyclerView recyclerMiddle, CardView cardBottom, RecyclerView recyclerBottom) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.statusView = statusView;
        this.cardTop = cardTop;
        this.recyclerTop = recyclerTop;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.cardMiddle = cardMiddle;
        this.recyclerMiddle = recyclerMiddle;
        this.cardBottom = cardBottom;
        this.recyclerBottom = recyclerBottom;
    }

    /**
     * Returns the outer ConstraintLayout, not a card, so the whole screen is attached.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
