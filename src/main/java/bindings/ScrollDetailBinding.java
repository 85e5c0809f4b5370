/*
 * Binds the achievement-summary page: a ConstraintLayout root with title, subtitle and value
 * texts, a progress bar, an error panel and a scroll view. Two slots, header and chart, are typed
 * Object, so any caller reading them must cast and null-check them. The error panel is built by
 * ErrorLayoutBinding.bind and is also exposed as errorUi.
 */
package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding.error.ErrorLayoutBinding;

public final class ScrollDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomMediumTV title;
    public final ProgressBar progress;
    /**
     * Typed Object, so the compiler checks nothing about this slot; readers must cast it before
     * use.
     */
    public final Object header; // a location.ui.LocationMapHolder (maps internals, staged)
    public final Object chart; // an app.binding.footer.SettingsCardHolder (staged)
    public final ErrorLayoutBinding summary;
    public final ScrollView scroll;
    public final CustomBoldTv subtitle;
    public final CustomTV value;
    /** The error panel under the name the achievement summary page uses (summary). */
    public final ErrorLayoutBinding errorUi;

    public ScrollDetailBinding(ConstraintLayout root, CustomMediumTV title, ProgressBar progress, Object header, Object chart, ErrorLayoutBinding summary, ScrollView scroll, CustomBoldTv subtitle, CustomTV value) {
        this.root = root;
        this.title = title;
        this.progress = progress;
        this.header = header;
        this.chart = chart;
        this.summary = summary;
        this.scroll = scroll;
        this.subtitle = subtitle;
        this.value = value;
        // The same object as summary, not a second binding of the errorUi view.
        this.errorUi = summary;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates res/layout/fragment_achievement_summary.xml (pelvomex.PelvoMexFragment). The page has
     * no map header and no chart card: header and chart are null.
     */
    public static ScrollDetailBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent, so nothing is attached and the root's XML layout params are not
        // applied.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.fragment_achievement_summary, null, false);
        // Arguments follow the constructor's order, with the two nulls filling header and chart.
        // The root cast needs a ConstraintLayout, and no lookup is null-checked.
        return new ScrollDetailBinding((ConstraintLayout) root,
                app.views.ViewFinder.<CustomMediumTV>findChildViewById(com.mononsoft.jerp.R.id.title, root),
                app.views.ViewFinder.<ProgressBar>findChildViewById(com.mononsoft.jerp.R.id.progress, root),
                null,
                null,
                ErrorLayoutBinding.bind(app.views.ViewFinder.<View>findChildViewById(com.mononsoft.jerp.R.id.errorUi, root)),
                app.views.ViewFinder.<ScrollView>findChildViewById(com.mononsoft.jerp.R.id.scroll, root),
                app.views.ViewFinder.<CustomBoldTv>findChildViewById(com.mononsoft.jerp.R.id.subtitle, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.value, root));
    }
}
