package view.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

/**
 * Holds fixed view references, and getView exposes only root.
 */
public final class CardTextBinding implements ViewProvider {
    public final CardView root;
    public final CustomTV title;
    public final CustomMediumTV subtitle;
    public final TextViewRegular label;
    public final CustomMediumTV amount;
    /**
     * subtitle and amount share a type, so swapping those two arguments compiles and binds the
     * wrong views.
     */
    public CardTextBinding(final CardView root, final CustomTV title,
                           final CustomMediumTV subtitle, final TextViewRegular label,
                           final CustomMediumTV amount) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.amount = amount;
    }
    @Override
    public final View getView() {
        return root;
    }
}
