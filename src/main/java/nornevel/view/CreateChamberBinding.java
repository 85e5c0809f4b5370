package nornevel.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomMediumTV;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

/**
 * Holds the views of the create-chamber layout. getView returns rootLayout, not the container or
 * filter layouts.
 */
public final class CreateChamberBinding implements ViewProvider {
    public final CheckBox checkBox;
    public final ErrorLayoutBinding customView;
    public final Button actionButton;
    public final ConstraintLayout root;
    public final AutoCompleteTextView dropdownInput;
    public final ConstraintLayout filterLayout;
    public final DetailItemBinding innerBinding;
    public final RecyclerView recyclerView;
    public final ImageView icon;
    public final CustomMediumTV titleText, subtitleText;
    public final ConstraintLayout container;

    /**
     * Parameter order differs from field order. There are three ConstraintLayout and two
     * CustomMediumTV parameters, so swapping same-typed arguments compiles but binds the wrong
     * views.
     */
    public CreateChamberBinding(ConstraintLayout rootLayout, CheckBox checkBox, ImageView imageView, CustomMediumTV titleTv, ErrorLayoutBinding errorLayoutBinding, ConstraintLayout containerLayout, RecyclerView recyclerView, Button button, ConstraintLayout filterLayoutView, AutoCompleteTextView autoCompleteTextView, DetailItemBinding detailItemBinding, CustomMediumTV subtitleTv) {
        this.root = rootLayout;
        this.dropdownInput = autoCompleteTextView;
        this.filterLayout = filterLayoutView;
        this.container = containerLayout;
        this.recyclerView = recyclerView;
        this.innerBinding = detailItemBinding;
        this.checkBox = checkBox;
        this.actionButton = button;
        this.customView = errorLayoutBinding;
        this.icon = imageView;
        this.titleText = titleTv;
        this.subtitleText = subtitleTv;
    }

    @Override
    public final View getView() {
        return root;
    }
}
