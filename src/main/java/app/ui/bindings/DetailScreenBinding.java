/*
 * Holds direct references to the views of one detail screen layout, so callers can read and update
 * them without repeated lookups. The constructor only stores what it is given, and getView hands
 * back the root. Nothing here finds, inflates or checks the views, so whoever builds it must
 * supply each one. Two of the fields hold nested binding objects rather than single views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;
import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;

import app.binding.error.ErrorLayoutBinding;

public final class DetailScreenBinding implements ViewProvider {
    public final ConstraintLayout rootView;

    public final TextViewRegular body;

    public final SettingsCardHolder detailsCard;

    public final Group detailsGroup;

    public final CustomMediumTV labelA;

    public final CustomMediumTV labelB;

    public final CustomMediumTV labelC;

    public final Group footerGroup;

    public final TextViewRegular footer;

    /**
     * A nested DetailItemBinding object rather than a single view.
     */
    public final DetailItemBinding footerShimmer;

    /**
     * Holds a nested ErrorLayoutBinding object, not a view.
     */
    public final ErrorLayoutBinding toolbar;

    public final CustomMediumTV subtitle;

    public final NestedScrollView scroll;

    public final RecyclerView recycler_view;

    public final CustomMediumTV valueA;

    public final CustomMediumTV valueB;

    public final CustomMediumTV valueC;

    public final CustomMediumTV valueD;

    /**
     * The parameters come in a different order from the fields: subtitle is second, recyclerView
     * tenth and valueD last. Callers must match this signature position by position, and because
     * many parameters share the type CustomMediumTV, a swap still compiles and puts the text in
     * the wrong view.
     */
    public DetailScreenBinding(ConstraintLayout rootView, CustomMediumTV subtitle,
                               TextViewRegular body, SettingsCardHolder detailsCard,
                               Group detailsGroup, CustomMediumTV labelA,
                               ErrorLayoutBinding toolbar, NestedScrollView scroll,
                               CustomMediumTV valueA, RecyclerView recyclerView,
                               CustomMediumTV valueB, TextViewRegular footer,
                               Group footerGroup, CustomMediumTV labelB,
                               CustomMediumTV labelC, DetailItemBinding footerShimmer,
                               CustomMediumTV valueC, CustomMediumTV valueD) {
        this.rootView = rootView;
        this.detailsGroup = detailsGroup;
        this.labelA = labelA;
        this.body = body;
        this.footerGroup = footerGroup;
        this.footer = footer;
        this.labelB = labelB;
        this.labelC = labelC;
        this.footerShimmer = footerShimmer;
        this.detailsCard = detailsCard;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.scroll = scroll;
        this.valueA = valueA;
        this.recycler_view = recyclerView;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
    }

    @Override
    public View getView() {
        return rootView;
    }
}
