/*
 * Binds the twelve personal-detail text views of the profile screen and refuses to build the
 * binding if any of them is absent. bind looks the ids up one at a time in a fixed order and goes
 * deeper only while each result is non-null. When every view is found it builds the binding;
 * otherwise it falls out of the nesting and throws. The constructor is private and bind is its
 * only caller, so an existing binding always has all twelve fields set to views that were found.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.views.ViewFinder;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * The personal details on the profile screen (res/layout/layout_profile_info.xml): one value per
 * row, each under its label in the layout. The ids carry a profile_ prefix so they name only
 * these views.
 */
public final class ProfileInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CustomTV nameText;
    @NonNull
    public final CustomTV roleText;
    @NonNull
    public final CustomTV phoneText;
    @NonNull
    public final CustomTV emailText;
    @NonNull
    public final CustomTV designationText;
    @NonNull
    public final CustomTV maritalStatusText;
    @NonNull
    public final CustomTV nidText;
    @NonNull
    public final CustomTV dobText;
    @NonNull
    public final CustomTV fatherNameText;
    @NonNull
    public final CustomTV motherNameText;
    @NonNull
    public final CustomTV bloodGroupText;
    @NonNull
    public final CustomTV sexText;

    /**
     * Arguments arrive in the order bind checks them. All are CustomTV, so a misordered call would
     * still compile.
     */
    private ProfileInfoBinding(@NonNull View rootView, @NonNull CustomTV nameText, @NonNull CustomTV roleText, @NonNull CustomTV phoneText, @NonNull CustomTV emailText, @NonNull CustomTV designationText, @NonNull CustomTV maritalStatusText, @NonNull CustomTV nidText, @NonNull CustomTV dobText, @NonNull CustomTV fatherNameText, @NonNull CustomTV motherNameText, @NonNull CustomTV bloodGroupText, @NonNull CustomTV sexText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.roleText = roleText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.designationText = designationText;
        this.maritalStatusText = maritalStatusText;
        this.nidText = nidText;
        this.dobText = dobText;
        this.fatherNameText = fatherNameText;
        this.motherNameText = motherNameText;
        this.bloodGroupText = bloodGroupText;
        this.sexText = sexText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileInfoBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup last tried. When the chain stops, it names the view
        // that was missing, which is why it is reassigned before every lookup.
        int id;
        id = R.id.profile_nameText;
        // Lookups run in field order and stop at the first null. For example, if nameText is found
        // but roleText is not, id is profile_roleText and nothing after it is looked up.
        CustomTV nameText = ViewFinder.findChildViewById(id, rootView);
        if (nameText != null) {
            id = R.id.profile_roleText;
            CustomTV roleText = ViewFinder.findChildViewById(id, rootView);
            if (roleText != null) {
                id = R.id.profile_phoneText;
                CustomTV phoneText = ViewFinder.findChildViewById(id, rootView);
                if (phoneText != null) {
                    id = R.id.profile_emailText;
                    CustomTV emailText = ViewFinder.findChildViewById(id, rootView);
                    if (emailText != null) {
                        id = R.id.profile_designationText;
                        CustomTV designationText = ViewFinder.findChildViewById(id, rootView);
                        if (designationText != null) {
                            id = R.id.profile_maritalStatusText;
                            CustomTV maritalStatusText = ViewFinder.findChildViewById(id, rootView);
                            if (maritalStatusText != null) {
                                id = R.id.profile_nidText;
                                CustomTV nidText = ViewFinder.findChildViewById(id, rootView);
                                if (nidText != null) {
                                    // The remaining views follow the same pattern. Inserting a new
                                    // view means adding one nested level here and a matching
                                    // constructor parameter at the same position.
                                    id = R.id.profile_dobText;
                                    CustomTV dobText = ViewFinder.findChildViewById(id, rootView);
                                    if (dobText != null) {
                                        id = R.id.profile_fatherNameText;
                                        CustomTV fatherNameText = ViewFinder.findChildViewById(id, rootView);
                                        if (fatherNameText != null) {
                                            id = R.id.profile_motherNameText;
                                            CustomTV motherNameText = ViewFinder.findChildViewById(id, rootView);
                                            if (motherNameText != null) {
                                                id = R.id.profile_bloodGroupText;
                                                CustomTV bloodGroupText = ViewFinder.findChildViewById(id, rootView);
                                                if (bloodGroupText != null) {
                                                    id = R.id.profile_sexText;
                                                    CustomTV sexText = ViewFinder.findChildViewById(id, rootView);
                                                    if (sexText != null) {
                                                        // This line is reached only when all twelve lookups
                                                        // returned non-null, which is the one way a
                                                        // ProfileInfoBinding is created.
                                                        return new ProfileInfoBinding(rootView, nameText, roleText, phoneText, emailText, designationText, maritalStatusText, nidText, dobText, fatherNameText, motherNameText, bloodGroupText, sexText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. The message carries the resource name of id as
        // resolved through the root's resources. For example, it names profile_phoneText when the
        // name and role views were found but the phone view was not.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
