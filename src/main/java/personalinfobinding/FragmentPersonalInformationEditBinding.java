/*
 * Holds typed references to every view of the personal information edit layout, so screen code
 * reads and writes the fields without looking up ids. The static inflate builds the layout without
 * a parent, finds each child by id through ViewFinder and passes the results to the private
 * constructor, so inflate is the only way to get an instance. The error panel, toolbar and
 * name/e-mail block are included layouts, and each is wrapped by calling its own binding's bind on
 * the included root. The caller receives a root that is not attached to anything and must add it
 * through getView.
 */
package personalinfobinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.google.android.material.textfield.TextInputEditText;
import com.jallatro.designsystem.CustomBtn;
import com.mononsoft.jerp.R;

import toolbarbinding.ToolbarBinding;

/**
 * The views of res/layout/fragment_personal_information_edit.xml
 * (com.jallatro.personalinformationedit.PersonalInformationEditFragment).
 */
public final class FragmentPersonalInformationEditBinding implements ViewProvider {
    /**
     * The inflated layout's root. It is private and exposed only through getView, so callers reach
     * the children through the typed fields.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final PersonalDetailsBinding personalDetails;
    @NonNull
    public final TextInputEditText dateOfBirth;
    @NonNull
    public final TextInputEditText gender;
    @NonNull
    public final TextInputEditText fatherName;
    @NonNull
    public final TextInputEditText mothersOccupation;
    @NonNull
    public final TextInputEditText nationalId;
    @NonNull
    public final TextInputEditText contactNumber;
    @NonNull
    public final TextInputEditText address;
    @NonNull
    public final CustomBtn saveBtn;

    /**
     * Only inflate calls this, with every view already resolved, so each final field is assigned
     * exactly once.
     */
    private FragmentPersonalInformationEditBinding(@NonNull View rootView,
            @NonNull ErrorLayoutBinding errorUi, @NonNull NestedScrollView contentScroll,
            @NonNull ToolbarBinding toolbar, @NonNull PersonalDetailsBinding personalDetails,
            @NonNull TextInputEditText dateOfBirth, @NonNull TextInputEditText gender,
            @NonNull TextInputEditText fatherName, @NonNull TextInputEditText mothersOccupation,
            @NonNull TextInputEditText nationalId, @NonNull TextInputEditText contactNumber,
            @NonNull TextInputEditText address, @NonNull CustomBtn saveBtn) {
        this.rootView = rootView;
        this.errorUi = errorUi;
        this.contentScroll = contentScroll;
        this.toolbar = toolbar;
        this.personalDetails = personalDetails;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.fatherName = fatherName;
        this.mothersOccupation = mothersOccupation;
        this.nationalId = nationalId;
        this.contactNumber = contactNumber;
        this.address = address;
        this.saveBtn = saveBtn;
    }

    /**
     * The ViewProvider contract: it returns the root that inflate created.
     */
    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonalInformationEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back unattached, and the
        // layout params written on it in XML take effect only once the caller adds it to a
        // container.
        View root = inflater.inflate(R.layout.fragment_personal_information_edit, null, false);
        // Each included layout is found by its include id and then passed to that binding's bind,
        // which resolves the included layout's own children relative to it.
        return new FragmentPersonalInformationEditBinding(root,
                ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, root)),
                ViewFinder.<NestedScrollView>findChildViewById(R.id.contentScroll, root),
                ToolbarBinding.bind(ViewFinder.<View>findChildViewById(R.id.toolbar, root)),
                PersonalDetailsBinding.bind(ViewFinder.<View>findChildViewById(R.id.personalDetails, root)),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.dateOfBirth, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.gender, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.fatherName, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.mothersOccupation, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.nationalId, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.contactNumber, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.address, root),
                ViewFinder.<CustomBtn>findChildViewById(R.id.saveBtn, root));
    }
}
