/*
 * Groups the root and twelve child views of a detail screen behind one object whose getView
 * returns the root. The children are title, subtitle, badge and description texts, three buttons,
 * a scroll view, a list and three nested objects. There is no inflate or bind here, so whatever
 * creates it must look every view up itself and pass them in constructor order.
 */
package app.binding.forms2;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;

public final class DetailBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final TextViewRegular title;
    public final AppCompatButton actionButton;
    public final SettingsCardHolder summary;
    /**
     * footer and panel are bindings of included sub-layouts, so their own views are reached
     * through their fields, not directly from this class.
     */
    public final ErrorLayoutBinding footer;
    public final RecyclerView list;
    public final CustomMediumTV subtitle;
    public final TextViewRegular description;
    public final ScrollView scrollView;
    public final AppCompatButton secondaryButton;
    public final DetailItemBinding panel;
    public final CustomMediumTV badge;
    public final AppCompatButton cancelButton;

    /**
     * Several parameters share a type: three AppCompatButton, two TextViewRegular and two
     * CustomMediumTV. Swapping two of them still compiles, so callers must match this list
     * position by position.
     */
    public DetailBinding(
        ConstraintLayout rootView,
        TextViewRegular title,
        AppCompatButton actionButton,
        SettingsCardHolder summary,
        ErrorLayoutBinding footer,
        RecyclerView list,
        CustomMediumTV subtitle,
        TextViewRegular description,
        ScrollView scrollView,
        AppCompatButton secondaryButton,
        DetailItemBinding panel,
        CustomMediumTV badge,
        AppCompatButton cancelButton
    ) {
        this.root = rootView;
        this.title = title;
        this.actionButton = actionButton;
        this.summary = summary;
        this.footer = footer;
        this.list = list;
        this.subtitle = subtitle;
        this.description = description;
        this.scrollView = scrollView;
        this.secondaryButton = secondaryButton;
        this.panel = panel;
        this.badge = badge;
        this.cancelButton = cancelButton;
    }

    @Override
    public final View getView() {
        return root;
    }
}
