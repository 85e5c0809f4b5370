/*
 * Binds the home screen's views from fragment_home. inflate looks up the error panel, content,
 * profile card, achievement bar and feature list and passes them to the private constructor, which
 * finds the summary and target views itself. Nested layouts get their own wrappers:
 * ErrorLayoutBinding for the error panel, ProfileCard for the profile card, and TotalsBinding,
 * built by summary, for the two summary panels. inflate is the only way in, and it takes no
 * parent.
 */
package app.ui.cards2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.error.ErrorLayoutBinding;
import app.binding.forms2.TotalsBinding;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/** The views of res/layout/fragment_home.xml (com.jallatro.dashboard.HomeFragment). */
public final class HomeFragmentBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot.
     */
    @NonNull
    private final View rootView;
    /** The error/loading panel (app.ui.state.Holder). */
    @NonNull
    public final ErrorLayoutBinding errorUi;
    /** The content the panel hides while it shows. */
    @NonNull
    public final View errorLayout;
    /**
     * The profile card's own wrapper; its views are reached through it, for example
     * profileCard.nameTv.
     */
    @NonNull
    public final ProfileCard profileCard;
    @NonNull
    public final ProgressBar achievementPb;
    /** The feature menu. */
    @NonNull
    public final RecyclerView itemRv;
    /** The achievement bar under the name app/dashboard/home/HomeStateCollector uses (= achievementPb). */
    @NonNull
    public final ProgressBar achievementProgress;
    /** The delivery summary panel (gone until a delivery summary loads). */
    @NonNull
    public final TotalsBinding deliverySummary;
    /** The target panel (gone until a target summary loads): targetText, achievementText, orderSummary. */
    @NonNull
    public final View pelvoMexGroup;
    @NonNull
    public final CustomTV targetText;
    @NonNull
    public final CustomTV achievementText;
    @NonNull
    public final TotalsBinding orderSummary;

    /**
     * Six views arrive as arguments. The remaining six fields are set here: one alias and five
     * lookups against rootView.
     */
    private HomeFragmentBinding(@NonNull View rootView, @NonNull ErrorLayoutBinding errorUi,
            @NonNull View errorLayout, @NonNull ProfileCard profileCard,
            @NonNull ProgressBar achievementPb, @NonNull RecyclerView itemRv) {
        this.rootView = rootView;
        this.errorUi = errorUi;
        this.errorLayout = errorLayout;
        this.profileCard = profileCard;
        this.achievementPb = achievementPb;
        this.itemRv = itemRv;
        // Same object as achievementPb, so progress set through either name moves the one bar.
        this.achievementProgress = achievementPb;
        // deliverySummary and orderSummary are both built by summary, so the value views of each
        // panel are found starting from that panel's own root.
        this.deliverySummary = summary(ViewFinder.<View>findChildViewById(R.id.deliverySummary, rootView));
        this.pelvoMexGroup = ViewFinder.<View>findChildViewById(R.id.pelvoMexGroup, rootView);
        this.targetText = ViewFinder.<CustomTV>findChildViewById(R.id.targetText, rootView);
        this.achievementText = ViewFinder.<CustomTV>findChildViewById(R.id.achievementText, rootView);
        this.orderSummary = summary(ViewFinder.<View>findChildViewById(R.id.orderSummary, rootView));
    }

    /** A summary panel (res/layout/layout_home_delivery_summary.xml, layout_home_order_summary.xml): four values. */
    @NonNull
    private static TotalsBinding summary(@NonNull View root) {
        // The panel root must be a LinearLayoutCompat, or the cast throws. Each value is looked up
        // with root, this panel, as the starting view and handed to TotalsBinding in order from
        // first to fifth.
        return new TotalsBinding((LinearLayoutCompat) root,
                ViewFinder.<CustomTV>findChildViewById(R.id.firstValue, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.secondValue, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.thirdValue, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.fourthValue, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.fifthValue, root));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and no attach, so the root comes back detached and its root
        // layout_ attributes are not applied.
        View root = inflater.inflate(R.layout.fragment_home, null, false);
        // The argument order matches the constructor: error panel wrapper, content, profile card
        // wrapper, progress bar, feature list. The nested bind calls run before the constructor
        // does.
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
        public final CustomBoldTv nameTv;
        @NonNull
        public final CustomTV visibleNameTv;
        @NonNull
        public final CustomTV areaTv;
        @NonNull
        public final AppCompatImageView notificationIv;

        /**
         * Only bind calls this, after it has looked up the five views under the card's root.
         */
        private ProfileCard(@NonNull View rootView, @NonNull AppCompatImageView profileImageIv,
                @NonNull CustomBoldTv nameTv, @NonNull CustomTV visibleNameTv, @NonNull CustomTV areaTv,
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
            // root is the included profile card view that inflate found under the id profileCard;
            // its children are looked up under it.
            return new ProfileCard(root,
                    ViewFinder.<AppCompatImageView>findChildViewById(R.id.profileImageIv, root),
                    ViewFinder.<CustomBoldTv>findChildViewById(R.id.nameTv, root),
                    ViewFinder.<CustomTV>findChildViewById(R.id.visibleNameTv, root),
                    ViewFinder.<CustomTV>findChildViewById(R.id.areaTv, root),
                    ViewFinder.<AppCompatImageView>findChildViewById(R.id.notificationIv, root));
        }
    }
}
