/*
 * Holds typed references to the official-information edit form's views, all created by inflate()
 * in one pass. inflate builds the layout with no parent and looks up the form fields, the error
 * panel and the toolbar by id. It binds the two nested layouts through their own bind methods
 * before the private constructor stores everything. The fragment then works only through these
 * fields and getView(), which returns the inflated root.
 */
package ui.officialbindings;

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
 * The views of res/layout/fragment_official_information_edit.xml
 * (com.jallatro.officialinformationedit.OfficialInformationEditFragment): the toolbar (footer),
 * the error panel and the form.
 */
public final class FragmentOfficialInformationEditBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Bound as a ToolbarBinding, so it carries that class's title aliases, and inflate throws from
     * there if a required toolbar view is absent.
     */
    @NonNull
    public final ToolbarBinding footer;
    /**
     * The seven form inputs and saveBtn are passed straight from their lookups into the
     * constructor; only the nested toolbar checks its views, inside ToolbarBinding.bind.
     */
    @NonNull
    public final TextInputEditText fullName;
    @NonNull
    public final TextInputEditText dateOfBirth;
    @NonNull
    public final TextInputEditText gender;
    @NonNull
    public final TextInputEditText contactNumber;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputEditText nationalId;
    @NonNull
    public final TextInputEditText address;
    @NonNull
    public final CustomBtn saveBtn;

    /**
     * Only inflate calls this constructor; it stores the references as given.
     */
    private FragmentOfficialInformationEditBinding(@NonNull View rootView,
            @NonNull ErrorLayoutBinding errorUi, @NonNull NestedScrollView scrollView,
            @NonNull ToolbarBinding footer, @NonNull TextInputEditText fullName,
            @NonNull TextInputEditText dateOfBirth, @NonNull TextInputEditText gender,
            @NonNull TextInputEditText contactNumber, @NonNull TextInputEditText email,
            @NonNull TextInputEditText nationalId, @NonNull TextInputEditText address,
            @NonNull CustomBtn saveBtn) {
        this.rootView = rootView;
        this.errorUi = errorUi;
        this.scrollView = scrollView;
        this.footer = footer;
        this.fullName = fullName;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.contactNumber = contactNumber;
        this.email = email;
        this.nationalId = nationalId;
        this.address = address;
        this.saveBtn = saveBtn;
    }

    @NonNull
    @Override
    public View getView() {
        // Returns the same root on every call: the view inflate created.
        return rootView;
    }

    @NonNull
    public static FragmentOfficialInformationEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_* attributes of the XML root are not applied. The view
        // gets its layout params only when a container adds it.
        View root = inflater.inflate(R.layout.fragment_official_information_edit, null, false);
        // Java evaluates arguments left to right, so the error panel and then the toolbar are
        // bound before the form fields are looked up. If ToolbarBinding.bind throws, inflate stops
        // and returns no binding.
        return new FragmentOfficialInformationEditBinding(root,
                ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, root)),
                ViewFinder.<NestedScrollView>findChildViewById(R.id.scrollView, root),
                ToolbarBinding.bind(ViewFinder.<View>findChildViewById(R.id.footer, root)),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.fullName, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.dateOfBirth, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.gender, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.contactNumber, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.email, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.nationalId, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.address, root),
                ViewFinder.<CustomBtn>findChildViewById(R.id.saveBtn, root));
    }
}
