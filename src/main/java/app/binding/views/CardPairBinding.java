package app.binding.views;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

/**
 * Two label texts and two value texts on a card. The constructor assigns by position, so argument
 * order matters.
 */
public final class CardPairBinding implements ViewBinding {

    public final CardView root;
    public final CustomTV tvLabel1;
    public final CustomTV tvLabel2;
    public final CustomMediumTV tvValue1;
    public final CustomMediumTV tvValue2;

    public CardPairBinding(CardView root, CustomTV tvLabel1, CustomTV tvLabel2, CustomMediumTV tvValue1, CustomMediumTV tvValue2) {
        this.root = root;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
