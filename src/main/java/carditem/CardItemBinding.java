package carditem;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

/**
 * Nothing here is null-checked, so a null argument only fails when that field is first used.
 */
public final class CardItemBinding implements ViewProvider {
    public final CardView root;

    public final CustomTV nameText;

    public final CheckBox selectBox;

    public final CustomTV codeText;

    public final CustomMediumTV statusText;

    public final CustomMediumTV priceText;

    public final CustomImageView thumbnail;

    /**
     * nameText and codeText are both CustomTV, and statusText and priceText are both
     * CustomMediumTV, so a swap within either pair compiles silently.
     */
    public CardItemBinding(
            CardView root,
            CustomTV nameText,
            CheckBox selectBox,
            CustomTV codeText,
            CustomMediumTV statusText,
            CustomMediumTV priceText,
            CustomImageView thumbnail
    ) {
        this.root       = root;
        this.nameText   = nameText;
        this.selectBox  = selectBox;
        this.codeText   = codeText;
        this.statusText = statusText;
        this.priceText  = priceText;
        this.thumbnail  = thumbnail;
    }

    @Override
    public final View getView() {
        return root;
    }
}
