/*
 * Groups the views of a detail screen: a root ConstraintLayout, a scroll view, a list, a button,
 * text views in two styles, two visibility groups and three nested holders for a settings card, an
 * error area and a detail item. The class looks nothing up itself; whoever builds it passes all
 * twenty objects, and getView hands back the root.
 */
package app.binding.second;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;
import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;

public final class DetailScreenBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final CustomMediumTV firstMediumText;
    public final TextViewRegular firstRegularText;
    public final SettingsCardHolder settingsCard;
    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references at
     * once; secondGroup works the same way.
     */
    public final Group firstGroup;
    public final CustomMediumTV secondMediumText;
    /**
     * errorLayout and detailItem are whole bindings, not single views, so their children are
     * reached through them.
     */
    public final ErrorLayoutBinding errorLayout;
    public final NestedScrollView scrollView;
    public final CustomMediumTV thirdMediumText;
    public final RecyclerView recyclerView;
    public final CustomMediumTV fourthMediumText;
    public final TextViewRegular secondRegularText;
    public final TextViewRegular thirdRegularText;
    public final Group secondGroup;
    public final CustomMediumTV fifthMediumText;
    public final CustomMediumTV sixthMediumText;
    public final DetailItemBinding detailItem;
    public final CustomMediumTV seventhMediumText;
    public final CustomMediumTV eighthMediumText;
    public final AppCompatButton button;

    /**
     * Arguments are positional and match the field declaration order one for one; eight
     * CustomMediumTV, three TextViewRegular and two Group parameters share types, so swapping two
     * of the same type compiles and binds the wrong view.
     */
    public DetailScreenBinding(ConstraintLayout constraintLayout, CustomMediumTV customMediumTV, TextViewRegular textViewRegular, SettingsCardHolder settingsCardHolder, Group group, CustomMediumTV customMediumTV2, ErrorLayoutBinding errorLayoutBinding, NestedScrollView nestedScrollView, CustomMediumTV customMediumTV3, RecyclerView recyclerView, CustomMediumTV customMediumTV4, TextViewRegular textViewRegular2, TextViewRegular textViewRegular3, Group group2, CustomMediumTV customMediumTV5, CustomMediumTV customMediumTV6, DetailItemBinding detailItemBinding, CustomMediumTV customMediumTV7, CustomMediumTV customMediumTV8, AppCompatButton appCompatButton) {
        this.root = constraintLayout;
        this.firstMediumText = customMediumTV;
        this.firstRegularText = textViewRegular;
        this.settingsCard = settingsCardHolder;
        this.firstGroup = group;
        this.secondMediumText = customMediumTV2;
        this.errorLayout = errorLayoutBinding;
        this.scrollView = nestedScrollView;
        this.thirdMediumText = customMediumTV3;
        this.recyclerView = recyclerView;
        this.fourthMediumText = customMediumTV4;
        this.secondRegularText = textViewRegular2;
        this.thirdRegularText = textViewRegular3;
        this.secondGroup = group2;
        this.fifthMediumText = customMediumTV5;
        this.sixthMediumText = customMediumTV6;
        this.detailItem = detailItemBinding;
        this.seventhMediumText = customMediumTV7;
        this.eighthMediumText = customMediumTV8;
        this.button = appCompatButton;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
