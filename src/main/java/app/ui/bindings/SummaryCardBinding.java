/*
 * Holds a card's root, a bold title and two plain text views, all set once in the constructor, and
 * getView returns the root layout. Subtitle and value share one type, so passing them swapped
 * still compiles.
 */
package app.ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;

public final class SummaryCardBinding implements ViewProvider {
    public final ConstraintLayout rootView;

    public final CustomBoldTv title;

    public final CustomTV subtitle;

    public final CustomTV value;

    public SummaryCardBinding(ConstraintLayout rootView, CustomBoldTv title,
                              CustomTV subtitle, CustomTV value) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
    }

    @Override
    public View getView() {
        return rootView;
    }
}
