/*
 * Binds the eighteen text views of the profile card under the card's root and keeps them in final
 * fields for the screen that fills them with a person's details. bind does every lookup in one
 * pass and hands the results by position to the constructor, which only stores them.
 * PersonalInformationFragmentBinding calls bind on its included profileCard view, so this binding
 * is built during that screen's inflate. bind checks no result, so each field holds exactly what
 * ViewFinder returned for its id.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.views.ViewFinder;

import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * The profile card of res/layout/layout_personal_info_card.xml, included as profileCard in the
 * personal information screen (com.jallatro.personalinformation.PersonalInformationFragment).
 */
public final class PersonalInfoCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CustomTV fullNameWithUid;
    @NonNull
    public final CustomTV email;
    @NonNull
    public final CustomTV dateOfBirth;
    @NonNull
    public final CustomTV age;
    @NonNull
    public final CustomTV gender;
    @NonNull
    public final CustomTV bloodGroup;
    @NonNull
    public final CustomTV nationality;
    @NonNull
    public final CustomTV religion;
    @NonNull
    public final CustomTV sect;
    @NonNull
    public final CustomTV fatherName;
    @NonNull
    public final CustomTV fathersOccupation;
    @NonNull
    public final CustomTV occupationLabel;
    @NonNull
    public final CustomTV mothersOccupation;
    @NonNull
    public final CustomTV birthCertificateNo;
    @NonNull
    public final CustomTV nationalId;
    @NonNull
    public final CustomTV passportNo;
    @NonNull
    public final CustomTV passportIssueDate;
    @NonNull
    public final CustomTV passportExpiryDate;

    /**
     * Parameters arrive in the same order as bind passes them. All are CustomTV, so two swapped
     * arguments would still compile and would show values in the wrong rows.
     */
    private PersonalInfoCardBinding(@NonNull View rootView, @NonNull CustomTV fullNameWithUid, @NonNull CustomTV email, @NonNull CustomTV dateOfBirth, @NonNull CustomTV age, @NonNull CustomTV gender, @NonNull CustomTV bloodGroup, @NonNull CustomTV nationality, @NonNull CustomTV religion, @NonNull CustomTV sect, @NonNull CustomTV fatherName, @NonNull CustomTV fathersOccupation, @NonNull CustomTV occupationLabel, @NonNull CustomTV mothersOccupation, @NonNull CustomTV birthCertificateNo, @NonNull CustomTV nationalId, @NonNull CustomTV passportNo, @NonNull CustomTV passportIssueDate, @NonNull CustomTV passportExpiryDate) {
        this.rootView = rootView;
        this.fullNameWithUid = fullNameWithUid;
        this.email = email;
        this.dateOfBirth = dateOfBirth;
        this.age = age;
        this.gender = gender;
        this.bloodGroup = bloodGroup;
        this.nationality = nationality;
        this.religion = religion;
        this.sect = sect;
        this.fatherName = fatherName;
        this.fathersOccupation = fathersOccupation;
        this.occupationLabel = occupationLabel;
        this.mothersOccupation = mothersOccupation;
        this.birthCertificateNo = birthCertificateNo;
        this.nationalId = nationalId;
        this.passportNo = passportNo;
        this.passportIssueDate = passportIssueDate;
        this.passportExpiryDate = passportExpiryDate;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * root is the included card's view, as the fragment binding passes it, so each lookup here is
     * made under the card.
     */
    @NonNull
    public static PersonalInfoCardBinding bind(@NonNull View root) {
        // Each id matches its field name. Adding a row means adding a field, a constructor
        // parameter and a lookup here, all at the same position in the argument list.
        return new PersonalInfoCardBinding(root,
                ViewFinder.<CustomTV>findChildViewById(R.id.fullNameWithUid, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.email, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.dateOfBirth, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.age, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.gender, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.bloodGroup, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.nationality, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.religion, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.sect, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.fatherName, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.fathersOccupation, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.occupationLabel, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.mothersOccupation, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.birthCertificateNo, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.nationalId, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.passportNo, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.passportIssueDate, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.passportExpiryDate, root));
    }
}
