package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding.footer.SettingsCardHolder;
import app.binding.error.ErrorLayoutBinding;
import location.ui.LocationMapHolder;

/**
 * Immutable holder for this screen's views. header, chart and summary are nested holder objects
 * rather than plain views.
 */
public final class ScrollDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomMediumTV title;
    public final ProgressBar progress;
    public final LocationMapHolder header;
    public final SettingsCardHolder chart;
    public final ErrorLayoutBinding summary;
    public final ScrollView scroll;
    public final CustomBoldTv subtitle;
    public final CustomTV value;

    public ScrollDetailBinding(ConstraintLayout root, CustomMediumTV title, ProgressBar progress, LocationMapHolder header, SettingsCardHolder chart, ErrorLayoutBinding summary, ScrollView scroll, CustomBoldTv subtitle, CustomTV value) {
        this.root = root;
        this.title = title;
        this.progress = progress;
        this.header = header;
        this.chart = chart;
        this.summary = summary;
        this.scroll = scroll;
        this.subtitle = subtitle;
        this.value = value;
    }

    /**
     * Always returns the root layout, never one of the child views.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
