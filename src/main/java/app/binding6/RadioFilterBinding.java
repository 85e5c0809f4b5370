/*
 * Keeps references to the views of a filter layout with two radio groups, six radio buttons, a
 * title, an icon and a submit button. The constructor stores each view once in a final field, and
 * getRoot returns the top ConstraintLayout. Five extra getters hand out the same view objects
 * under a second set of names.
 */
package app.binding6;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;

public final class RadioFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RadioButton optionOne;

    @NonNull
    public final RadioButton optionTwo;

    @NonNull
    public final CustomBtn submitButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final RadioButton optionThree;

    @NonNull
    public final RadioButton optionFour;

    @NonNull
    public final CustomTV titleView;

    @NonNull
    public final RadioButton optionFive;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final RadioButton optionSix;

    @NonNull
    public final RadioGroup optionGroupSecond;

    public RadioFilterBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton optionOne,
                               @NonNull RadioButton optionTwo, @NonNull CustomBtn submitButton,
                               @NonNull AppCompatImageView iconView, @NonNull RadioButton optionThree,
                               @NonNull RadioButton optionFour, @NonNull CustomTV titleView,
                               @NonNull RadioButton optionFive, @NonNull RadioGroup optionGroup,
                               @NonNull RadioButton optionSix, @NonNull RadioGroup optionGroupSecond) {
        this.root = rootView;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.titleView = titleView;
        this.optionFive = optionFive;
        this.optionGroup = optionGroup;
        this.optionSix = optionSix;
        this.optionGroupSecond = optionGroupSecond;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    // The names app.customer.list.FilterSheetFragment reads these views by.
    public CustomBtn getApplyFilerBtn() {
        // Returns submitButton itself. These getters add no state, so each pair of names refers to
        // one and the same view object.
        return submitButton;
    }
    public AppCompatImageView getCancelIV() {
        return iconView;
    }
    public CustomTV getClearFilterTV() {
        // Returns titleView, the CustomTV, under the clear-filter name.
        return titleView;
    }
    public RadioGroup getCustomerTypeRg() {
        // optionGroup comes back as the customer-type group, and optionGroupSecond, below, as the
        // payment-type group.
        return optionGroup;
    }
    public RadioGroup getPaymentTypeRg() {
        return optionGroupSecond;
    }
}
