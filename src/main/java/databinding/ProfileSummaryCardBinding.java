/*
 * Binds the four text views of one summary card. It is used for both the delivery and the order
 * card, since their layouts share these ids. bind checks each lookup before trying the next and
 * throws naming the first id not found, so a binding only exists when all four views are present.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.views.ViewFinder;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * One summary card of the profile screen (res/layout/layout_profile_delivery_card.xml and
 * layout_profile_order_card.xml): four figures, each under its own label in the layout.
 */
public final class ProfileSummaryCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CustomTV titleText;
    @NonNull
    public final CustomTV subtitleText;
    @NonNull
    public final CustomTV valueText;
    @NonNull
    public final CustomTV footerText;

    /**
     * The constructor stores its arguments without checks, relying on bind, its only caller, to
     * have verified them.
     */
    private ProfileSummaryCardBinding(@NonNull View rootView, @NonNull CustomTV titleText,
            @NonNull CustomTV subtitleText, @NonNull CustomTV valueText, @NonNull CustomTV footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileSummaryCardBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If titleText and subtitleText are found but valueText
        // is not, the throw below names valueText.
        int id = R.id.titleText;
        CustomTV titleText = ViewFinder.findChildViewById(id, rootView);
        if (titleText != null) {
            id = R.id.subtitleText;
            CustomTV subtitleText = ViewFinder.findChildViewById(id, rootView);
            if (subtitleText != null) {
                id = R.id.valueText;
                CustomTV valueText = ViewFinder.findChildViewById(id, rootView);
                if (valueText != null) {
                    id = R.id.footerText;
                    CustomTV footerText = ViewFinder.findChildViewById(id, rootView);
                    if (footerText != null) {
                        return new ProfileSummaryCardBinding(rootView, titleText, subtitleText, valueText, footerText);
                    }
                }
            }
        }
        // The NullPointerException message ends with the resource name of the missing id, resolved
        // through the root view's resources.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
