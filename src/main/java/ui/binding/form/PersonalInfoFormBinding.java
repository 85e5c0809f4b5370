/*
 * Binds a form screen with submit and cancel buttons, an advisor picker, a product list, a
 * checkbox and an image, plus nested bindings for an error panel and a toolbar. The constraint
 * layout root is returned as its view. bind does all the lookups, while inflate only inflates the
 * layout and hands the root to bind. The getters below return existing fields under the names the
 * screen reads, so renaming either side means keeping both in step.
 */
package ui.binding.form;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;
import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.RequestBuilder;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;

public final class PersonalInfoFormBinding implements ViewProvider {
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final CustomBtn cancelButton;
    /**
     * Nested binding for the toolbar, whose children are reached through its own fields rather
     * than directly from this class.
     */
    @NonNull
    public final DetailItemBinding footerBinding;
    @NonNull
    public final CustomImageView headerImage;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final RecyclerView listItems;
    /**
     * Nested binding that wraps the error panel view.
     */
    @NonNull
    public final ErrorLayoutBinding progressIndicator;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final CustomBtn submitButton;
    @NonNull
    public final CustomMediumTV titleText;
    /**
     * Holds the advisor card's five views, which bind groups into one RequestBuilder.
     */
    @NonNull
    public final RequestBuilder dropdownSource;
    @NonNull
    public final AutoCompleteTextView countryDropdown;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Two parameters are CustomBtn, so swapping submitButton and cancelButton would still compile;
     * bind relies on this exact order.
     */
    public PersonalInfoFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomBtn submitButton, @NonNull ErrorLayoutBinding progressIndicator, @NonNull NestedScrollView scrollContainer,
            @NonNull AppCompatCheckBox agreeCheckBox, @NonNull CustomImageView headerImage, @NonNull RecyclerView listItems,
            @NonNull RequestBuilder dropdownSource, @NonNull AutoCompleteTextView countryDropdown, @NonNull TextInputLayout inputLayout, @NonNull CustomMediumTV titleText,
            @NonNull CustomBtn cancelButton, @NonNull DetailItemBinding footerBinding) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.progressIndicator = progressIndicator;
        this.scrollContainer = scrollContainer;
        this.agreeCheckBox = agreeCheckBox;
        this.headerImage = headerImage;
        this.listItems = listItems;
        this.dropdownSource = dropdownSource;
        this.countryDropdown = countryDropdown;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.footerBinding = footerBinding;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }

    // The names the Rx entry screen (com.jallatro.lorvavik.LorvaVikFragment) reads.
    @NonNull
    public ErrorLayoutBinding getErrorUi() {
        return progressIndicator;
    }

    /**
     * The select-advisor field is stored as countryDropdown, so this getter and that field refer
     * to the same view.
     */
    @NonNull
    public AutoCompleteTextView getSelectAdvisorAtv() {
        return countryDropdown;
    }

    @NonNull
    public CustomBtn getSubmitBtn() {
        return submitButton;
    }

    @NonNull
    public CustomMediumTV getSelectProductTv() {
        return titleText;
    }

    @NonNull
    public CustomBtn getCancelBtn() {
        return cancelButton;
    }

    @NonNull
    public CustomImageView getReportImageIv() {
        return headerImage;
    }

    @NonNull
    public static PersonalInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root, the layout root's own layout parameters are not applied, and the view
        // is left unattached for the caller to place.
        return bind(inflater.inflate(R.layout.fragment_lorva_vik, null, false));
    }

    /** Binds res/layout/fragment_lorva_vik.xml; the advisor card is a RequestBuilder of kind 6. */
    @NonNull
    public static PersonalInfoFormBinding bind(@NonNull View view) {
        // Built first because it is a constructor argument; each cast fails with
        // ClassCastException if the layout's view at that id has another type.
        RequestBuilder advisorCard = new RequestBuilder(
                (ConstraintLayout) view.findViewById(R.id.lorvaVikAdvisorCard),
                (CircleImageView) view.findViewById(R.id.lorvaVikAdvisorIv),
                (CustomTV) view.findViewById(R.id.lorvaVikAdvisorNameTv),
                (CustomTV) view.findViewById(R.id.lorvaVikChamberTv),
                (CustomBoldTv) view.findViewById(R.id.lorvaVikReselectTv));
        // The passed view must itself be the ConstraintLayout root; the error panel and toolbar
        // views go to their own bind methods instead of being cast.
        return new PersonalInfoFormBinding((ConstraintLayout) view,
                (CustomBtn) view.findViewById(R.id.lorvaVikSubmitBtn),
                ErrorLayoutBinding.bind(view.findViewById(R.id.lorvaVikErrorUi)),
                (NestedScrollView) view.findViewById(R.id.lorvaVikScroll),
                (AppCompatCheckBox) view.findViewById(R.id.lorvaVikAgreeCb),
                (CustomImageView) view.findViewById(R.id.lorvaVikReportImageIv),
                (RecyclerView) view.findViewById(R.id.lorvaVikProductRv),
                advisorCard,
                (AutoCompleteTextView) view.findViewById(R.id.lorvaVikSelectAdvisorAtv),
                (TextInputLayout) view.findViewById(R.id.lorvaVikAdvisorLayout),
                (CustomMediumTV) view.findViewById(R.id.lorvaVikSelectProductTv),
                (CustomBtn) view.findViewById(R.id.lorvaVikCancelBtn),
                DetailItemBinding.bind(view.findViewById(R.id.lorvaVikToolbar)));
    }
}
