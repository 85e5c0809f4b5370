package app.ui.cards2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomTV;

public final class CardItemBinding implements ViewBinding {
    
    public final ConstraintLayout rootView;
    public final CardView highlightCard;
    public final AppCompatImageView styledIcon;
    public final CustomTV labelText;
    
    public CardItemBinding(
            ConstraintLayout rootView,
            CardView highlightCard,
            AppCompatImageView styledIcon,
            CustomTV labelText) {
        this.rootView = rootView;
        this.highlightCard = highlightCard;
        this.styledIcon = styledIcon;
        this.labelText = labelText;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout, not highlightCard; code that needs the card must use the
        // field.
        return rootView;
    }
}
