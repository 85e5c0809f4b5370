/*
 * Holds direct references to the views of a list screen: a root ConstraintLayout, a nested content
 * layout, a RecyclerView, an image, a search field, a title and three nested bindings for the
 * header, footer and summary areas. The class only stores what its constructor receives and has no
 * inflate or bind method, so a caller must look up every view and pass them in.
 */
package app.details;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomTV;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DetailItemBinding footerBinding;

    @NonNull
    public final ErrorLayoutBinding headerBinding;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SettingsCardHolder summaryBinding;

    @NonNull
    public final CustomET searchInput;

    @NonNull
    public final CustomTV titleText;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must follow
     * this parameter order; the two ConstraintLayout arguments can be swapped without a compile
     * error.
     */
    public ListScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView avatarImage, @NonNull SettingsCardHolder summaryBinding,
            @NonNull ErrorLayoutBinding headerBinding, @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView itemsList, @NonNull CustomTV titleText,
            @NonNull CustomET searchInput, @NonNull DetailItemBinding footerBinding) {
        this.rootView = rootView;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
        this.itemsList = itemsList;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.summaryBinding = summaryBinding;
        this.searchInput = searchInput;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
