package app.ui.dialogs;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomTV;

/**
 * A card-rooted set of five text views plus a ConstraintLayout Group, which sets visibility for
 * all the views it references.
 */
public final class InfoCardBinding implements ViewProvider {
    public final CardView rootView;

    public final Group group;

    public final CustomTV detailView;

    public final CustomTV extraView;

    public final CustomTV titleView;

    public final CustomTV subtitleView;

    public final CustomTV valueView;

    /**
     * The five CustomTV arguments come in title, subtitle, value, detail, extra order. The
     * compiler cannot catch a swap.
     */
    public InfoCardBinding(CardView rootView, Group group,
                           CustomTV titleView, CustomTV subtitleView,
                           CustomTV valueView, CustomTV detailView,
                           CustomTV extraView) {
        this.rootView = rootView;
        this.group = group;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.extraView = extraView;
    }

    @Override
    public View getView() {
        return rootView;
    }
}
