package app.binding.views;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;

/**
 * Card with two medium titles, an icon and a bold value. g() returns the CardView itself, which is
 * the attached root.
 */
public final class CardIconBinding implements ViewBinding {

    public final CardView root;
    public final CustomMediumTV tvTitle1;
    public final CustomMediumTV tvTitle2;
    public final AppCompatImageView ivIcon;
    public final CustomBoldTv tvValue;

    public CardIconBinding(CardView root, CustomMediumTV tvTitle1, CustomMediumTV tvTitle2, AppCompatImageView ivIcon, CustomBoldTv tvValue) {
        this.root = root;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
