/*
 * Holds direct references to the views of one details layout and returns the root ConstraintLayout
 * as the screen's view. The constructor only stores what it receives. Included layouts are held as
 * their own binding objects, not as views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomMediumTV;

import app.binding.footer.DetailItemBinding;
import app.binding.footer.SettingsCardHolder;
import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;

public final class DetailsBinding implements ViewProvider{
    /**
     * Returned by getView. Every other field refers to a view inside this root or to the binding
     * of an included layout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A binding for an included layout rather than a View; its own views are reached through it.
     */
    @NonNull
    public final SettingsCardHolder fragmentHeader;

    /**
     * A ConstraintLayout Group sets visibility for all the views it references at once, so
     * changing it shows or hides every member together.
     */
    @NonNull
    public final Group groupDetails;

    @NonNull
    public final CustomMediumTV headerSold;

    /**
     * Another nested binding, so it is not itself a View.
     */
    @NonNull
    public final ErrorLayoutBinding layoutOtherPrice;

    @NonNull
    public final AppCompatImageView uIlogo;

    @NonNull
    public final CustomMediumTV uISupplierCode;

    @NonNull
    public final NestedScrollView uIscrollContainerNested;

    @NonNull
    public final CustomMediumTV uITxtDescription;

    /**
     * Shows no items until it has both an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView uIviewListContainer;

    @NonNull
    public final AppCompatButton uiButtonSubmit;

    /**
     * A second Group, whose members change visibility together and independently of groupDetails.
     */
    @NonNull
    public final Group uigroupLimit;

    @NonNull
    public final CustomMediumTV uitxtBalanceQuantity;

    @NonNull
    public final CustomMediumTV uitxtQuantity;

    /**
     * Shows a dropdown of suggestions from its adapter as text is typed.
     */
    @NonNull
    public final AutoCompleteTextView uiviewAutoCompletePaymentTerms;

    /**
     * A nested binding for an included detail item layout.
     */
    @NonNull
    public final DetailItemBinding uiviewDetailsId;

    @NonNull
    public final CustomMediumTV uiviewPrice;

    @NonNull
    public final CustomMediumTV uiviewQuantity;

    public DetailsBinding(
            @NonNull ConstraintLayout rootView,

            @NonNull SettingsCardHolder fragmentHeader,

            @NonNull Group groupDetails,

            @NonNull CustomMediumTV headerSold,

            @NonNull ErrorLayoutBinding layoutOtherPrice,

            @NonNull AppCompatImageView uIlogo,

            @NonNull CustomMediumTV uISupplierCode,

            @NonNull NestedScrollView uIscrollContainerNested,

            @NonNull CustomMediumTV uITxtDescription,

            @NonNull RecyclerView uIviewListContainer,

            @NonNull AppCompatButton uiButtonSubmit,

            @NonNull Group uigroupLimit,

            @NonNull CustomMediumTV uitxtBalanceQuantity,

            @NonNull CustomMediumTV uitxtQuantity,

            @NonNull AutoCompleteTextView uiviewAutoCompletePaymentTerms,

            @NonNull DetailItemBinding uiviewDetailsId,

            @NonNull CustomMediumTV uiviewPrice,

            @NonNull CustomMediumTV uiviewQuantity
    ) {
        this.rootView = rootView;
        this.fragmentHeader = fragmentHeader;
        this.groupDetails = groupDetails;
        this.headerSold = headerSold;
        this.layoutOtherPrice = layoutOtherPrice;
        this.uIlogo = uIlogo;
        this.uISupplierCode = uISupplierCode;
        this.uIscrollContainerNested = uIscrollContainerNested;
        this.uITxtDescription = uITxtDescription;
        this.uIviewListContainer = uIviewListContainer;
        this.uiButtonSubmit = uiButtonSubmit;
        this.uigroupLimit = uigroupLimit;
        this.uitxtBalanceQuantity = uitxtBalanceQuantity;
        this.uitxtQuantity = uitxtQuantity;
        this.uiviewAutoCompletePaymentTerms = uiviewAutoCompletePaymentTerms;
        this.uiviewDetailsId = uiviewDetailsId;
        this.uiviewPrice = uiviewPrice;
        this.uiviewQuantity = uiviewQuantity;
    }
    @NonNull
    @Override
    public final View getView(){
        return rootView;
    }
}
