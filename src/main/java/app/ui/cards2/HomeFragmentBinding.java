package app.ui.cards2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/** The views of res/layout/fragment_home.xml (com.jallatro.dashboard.HomeFragment). */
public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /** The error/loading panel (app.ui.state.Holder). */
    @NonNull
    public final ErrorLayoutBinding errorUi;
    /** The content the panel hides while it shows. */
    @NonNull
    public final View errorLayout;
    @NonNull
    public final ProfileCard profileCard;
    @NonNull
    public final ProgressBar achievementPb;
    /** The feature menu. */
    @NonNull
    public final RecyclerView itemRv;

    private HomeFragmentBinding(@NonNull View rootView, @NonNull ErrorLayoutBinding errorUi,
            @NonNull View errorLayout, @NonNull ProfileCard profileCard,
            @NonNull ProgressBar achievementPb, @NonNull RecyclerView itemRv) {
        this.rootView = rootView;
        this.errorUi = errorUi;
        this.errorLayout = errorLayout;
        this.profileCard = profileCard;
        this.achievementPb = achievementPb;
        this.itemRv = itemRv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_home, null, false);
        return new HomeFragmentBinding(root,
                ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, root)),
                ViewFinder.<View>findChildViewById(R.id.errorLayout, root),
                ProfileCard.bind(ViewFinder.<View>findChildViewById(R.id.profileCard, root)),
                ViewFinder.<ProgressBar>findChildViewById(R.id.achievementPb, root),
                ViewFinder.<RecyclerView>findChildViewById(R.id.itemRv, root));
    }

    /** The profile card at the top (res/layout/layout_home_profile_card.xml). */
    public static final class ProfileCard implements ViewBinding {
        @NonNull
        private final View rootView;
        @NonNull
        public final AppCompatImageView profileImageIv;
        @NonNull
        public final CustomTV nameTv;
        @NonNull
        public final CustomTV visibleNameTv;
        @NonNull
        public final CustomTV areaTv;
        @NonNull
        public final AppCompatImageView notificationIv;

        private ProfileCard(@NonNull View rootView, @NonNull AppCompatImageView profileImageIv,
                @NonNull CustomTV nameTv, @NonNull CustomTV visibleNameTv, @NonNull CustomTV areaTv,
                @NonNull AppCompatImageView notificationIv) {
            this.rootView = rootView;
            this.profileImageIv = profileImageIv;
            this.nameTv = nameTv;
            this.visibleNameTv = visibleNameTv;
            this.areaTv = areaTv;
            this.notificationIv = notificationIv;
        }

        @NonNull
        @Override
        public View getRoot() {
            return rootView;
        }

        @NonNull
        public static ProfileCard bind(@NonNull View root) {
            return new ProfileCard(root,
                    ViewFinder.<AppCompatImageView>findChildViewById(R.id.profileImageIv, root),
                    ViewFinder.<CustomTV>findChildViewById(R.id.nameTv, root),
                    ViewFinder.<CustomTV>findChildViewById(R.id.visibleNameTv, root),
                    ViewFinder.<CustomTV>findChildViewById(R.id.areaTv, root),
                    ViewFinder.<AppCompatImageView>findChildViewById(R.id.notificationIv, root));
        }
    }
}
