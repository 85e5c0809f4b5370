package app.binding7;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import com.elvovel.view.CustomImageView;

import app.binding2.ViewProvider;

public final class CardItemBinding implements ViewProvider {
    public final CardView cardView;
    public final CheckBox checkBox;
    public final CustomImageView imageView;

    /**
     * The checkbox comes first among the arguments. getView returns the card, which is the root
     * view.
     */
    public CardItemBinding(CheckBox checkBox, CardView cardView, CustomImageView customImageView) {
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.imageView = customImageView;
    }

    @Override // app.binding2.ViewProvider
    public View getView() {
        return this.cardView;
    }
}
