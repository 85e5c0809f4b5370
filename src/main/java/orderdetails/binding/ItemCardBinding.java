package orderdetails.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.elvovel.textview.TextViewRegular;
import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

/**
 * Holds fixed view references, and getView exposes only root.
 */
public final class ItemCardBinding implements ViewProvider {
    public final CardView root;
    public final CustomMediumTV titleText;
    public final CustomTV subtitleText;
    public final CustomTV priceText;
    public final CustomImageView icon;
    public final TextViewRegular description;
    public final CustomMediumTV badge;
    /**
     * The parameter order differs from the field order. titleText and badge share a type, as do
     * subtitleText and priceText, so swaps within each pair compile silently.
     */
    public ItemCardBinding(final CardView root, final TextViewRegular description,
                final CustomImageView icon, final CustomMediumTV titleText, final
                CustomMediumTV badge, final CustomTV subtitleText,final CustomTV priceText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.icon = icon;
        this.description = description;
        this.badge = badge;
    }
    @Override
    public final View getView() {
        return root;
    }
}
