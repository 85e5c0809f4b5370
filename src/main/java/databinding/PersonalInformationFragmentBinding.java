/*
 * Inflates the personal information screen and binds its parts. The error area and the included
 * profile card get their own bindings, built from their root views. The scroll view, name text and
 * edit icon are held directly. Every lookup happens once in inflate, the constructor only stores
 * the results, and getView hands the detached root to the fragment.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomBoldTv;
import com.mononsoft.jerp.R;

/**
 * The views of res/layout/fragment_personal_information.xml
 * (com.jallatro.personalinformation.PersonalInformationFragment).
 */
public final class PersonalInformationFragmentBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomBoldTv nameTv;
    @NonNull
    public final AppCompatImageView editProfileNameIv;
    @NonNull
    public final PersonalInfoCardBinding profileCard;

    private PersonalInformationFragmentBinding(@NonNull View rootView,
            @NonNull ErrorLayoutBinding errorUi, @NonNull NestedScrollView scrollView,
            @NonNull CustomBoldTv nameTv, @NonNull AppCompatImageView editProfileNameIv,
            @NonNull PersonalInfoCardBinding profileCard) {
        this.rootView = rootView;
        this.errorUi = errorUi;
        this.scrollView = scrollView;
        this.nameTv = nameTv;
        this.editProfileNameIv = editProfileNameIv;
        this.profileCard = profileCard;
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static PersonalInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with a null parent, so the root is not attached and the caller
        // decides where it goes.
        View root = inflater.inflate(R.layout.fragment_personal_information, null, false);
        return new PersonalInformationFragmentBinding(root,
                ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, root)),
                ViewFinder.<NestedScrollView>findChildViewById(R.id.scrollView, root),
                ViewFinder.<CustomBoldTv>findChildViewById(R.id.nameTv, root),
                ViewFinder.<AppCompatImageView>findChildViewById(R.id.editProfileNameIv, root),
                PersonalInfoCardBinding.bind(ViewFinder.<View>findChildViewById(R.id.profileCard, root)));
    }
}
