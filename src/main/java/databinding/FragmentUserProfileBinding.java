/*
 * Gives typed access to the profile screen's views. inflate creates the layout and calls bind,
 * which looks up eleven views one by one. Four of them are found as plain views and turned into
 * their own bindings: the personal details, both summary cards and the error panel. Only when
 * every lookup succeeds does the private constructor store the views. Each summary card can be
 * reached under two field names that hold the same binding object, so code using either name
 * affects the same card.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * Binding of the user profile screen (res/layout/fragment_user_profile.xml): back arrow, picture
 * with its camera button, name, address and the edit button, the personal details
 * (userInfoBinding), the delivery summary card (adminCard, shown to delivery staff; also named
 * deliveryCard) and the order summary card (userCard, shown to everyone else; also named
 * achievementCard), over the content layout, and the error panel.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
    /**
     * The inflated layout itself, not a view looked up by id; its type is not checked.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatImageView backIv;
    @NonNull
    public final View layout;
    @NonNull
    public final AppCompatImageView profileImageIv;
    @NonNull
    public final AppCompatImageView editProfileIv;
    @NonNull
    public final CustomBoldTv nameText;
    @NonNull
    public final CustomTV addressText;
    @NonNull
    public final AppCompatImageView editProfileNameIv;
    @NonNull
    public final ProfileInfoBinding userInfoBinding;
    /**
     * adminCard and deliveryCard are the same object, because the constructor assigns both from
     * one argument.
     */
    @NonNull
    public final ProfileSummaryCardBinding adminCard;
    @NonNull
    public final ProfileSummaryCardBinding deliveryCard;
    /**
     * userCard and achievementCard likewise hold a single binding.
     */
    @NonNull
    public final ProfileSummaryCardBinding userCard;
    @NonNull
    public final ProfileSummaryCardBinding achievementCard;
    @NonNull
    public final ErrorLayoutBinding errorUi;

    /**
     * Takes one binding per card, not two; the alias fields are filled from these same arguments.
     */
    private FragmentUserProfileBinding(@NonNull View rootView, @NonNull AppCompatImageView backIv,
            @NonNull View layout, @NonNull AppCompatImageView profileImageIv,
            @NonNull AppCompatImageView editProfileIv, @NonNull CustomBoldTv nameText,
            @NonNull CustomTV addressText, @NonNull AppCompatImageView editProfileNameIv,
            @NonNull ProfileInfoBinding userInfoBinding, @NonNull ProfileSummaryCardBinding adminCard,
            @NonNull ProfileSummaryCardBinding userCard, @NonNull ErrorLayoutBinding errorUi) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.layout = layout;
        this.profileImageIv = profileImageIv;
        this.editProfileIv = editProfileIv;
        this.nameText = nameText;
        this.addressText = addressText;
        this.editProfileNameIv = editProfileNameIv;
        this.userInfoBinding = userInfoBinding;
        this.adminCard = adminCard;
        // Both names refer to one binding, so text or clicks set through deliveryCard land on the
        // admin card's views.
        this.deliveryCard = adminCard;
        this.userCard = userCard;
        // Likewise, achievementCard is userCard; there is no separate achievement view.
        this.achievementCard = userCard;
        this.errorUi = errorUi;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent drops the XML root's layout params, since the inflater has
        // nothing to create them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attachToParent is true, then added here; attachToParent true
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static FragmentUserProfileBinding bind(@NonNull View rootView) {
        // The lookups run top to bottom in this order; a null at any step skips the rest and
        // leaves id set to that view's id.
        int id = R.id.backIv;
        AppCompatImageView backIv = ViewFinder.findChildViewById(id, rootView);
        if (backIv != null) {
            id = R.id.layout;
            View layout = ViewFinder.findChildViewById(id, rootView);
            if (layout != null) {
                id = R.id.profileImageIv;
                AppCompatImageView profileImageIv = ViewFinder.findChildViewById(id, rootView);
                if (profileImageIv != null) {
                    id = R.id.editProfileIv;
                    AppCompatImageView editProfileIv = ViewFinder.findChildViewById(id, rootView);
                    if (editProfileIv != null) {
                        id = R.id.nameText;
                        CustomBoldTv nameText = ViewFinder.findChildViewById(id, rootView);
                        if (nameText != null) {
                            id = R.id.addressText;
                            CustomTV addressText = ViewFinder.findChildViewById(id, rootView);
                            if (addressText != null) {
                                id = R.id.editProfileNameIv;
                                AppCompatImageView editProfileNameIv = ViewFinder.findChildViewById(id, rootView);
                                if (editProfileNameIv != null) {
                                    // The views found at userInfo, adminCard, userCard and errorUi
                                    // are include roots; they are only null-checked here and
                                    // turned into bindings in the return statement.
                                    id = R.id.userInfo;
                                    View userInfo = ViewFinder.findChildViewById(id, rootView);
                                    if (userInfo != null) {
                                        id = R.id.adminCard;
                                        View adminCard = ViewFinder.findChildViewById(id, rootView);
                                        if (adminCard != null) {
                                            id = R.id.userCard;
                                            View userCard = ViewFinder.findChildViewById(id, rootView);
                                            if (userCard != null) {
                                                id = R.id.errorUi;
                                                View errorUi = ViewFinder.findChildViewById(id, rootView);
                                                if (errorUi != null) {
                                                    // The included bindings are created only after all
                                                    // eleven lookups have succeeded, with adminCard
                                                    // bound before userCard.
                                                    return new FragmentUserProfileBinding(rootView, backIv, layout,
                                                            profileImageIv, editProfileIv, nameText, addressText,
                                                            editProfileNameIv, ProfileInfoBinding.bind(userInfo),
                                                            ProfileSummaryCardBinding.bind(adminCard),
                                                            ProfileSummaryCardBinding.bind(userCard),
                                                            ErrorLayoutBinding.bind(errorUi));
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
        // The message carries getResourceName's full name of the missing id, in the form
        // package:id/name; for example, it ends in id/backIv when the back arrow is absent.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
