/*
 * Binds a card list item made of a title, a subtitle, two amount texts and an avatar image.
 * inflate inflates the layout detached and passes the root to bind, which fetches the five
 * children in a fixed order before building the object. getProfileImageIv returns the avatar under
 * its caller's name.
 */
package ui.binding.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class CardItemBinding implements ViewProvider {
    @NonNull
    public final CustomImageView avatarImage;
    @NonNull
    public final CustomMediumTV amountText;
    @NonNull
    public final CustomMediumTV balanceText;
    @NonNull
    public final CustomTV subtitleText;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final CustomTV titleText;

    /**
     * Two CustomTV and two CustomMediumTV parameters sit side by side, so bind must keep this
     * order; a swap would still compile.
     */
    public CardItemBinding(@NonNull CardView rootCard, @NonNull CustomTV titleText, @NonNull CustomTV subtitleText, @NonNull CustomMediumTV amountText, @NonNull CustomMediumTV balanceText,
            @NonNull CustomImageView avatarImage) {
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.avatarImage = avatarImage;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootCard;
    }

    /** The doctor's picture (DoctorAdapter's name for the avatar). */
    public final CustomImageView getProfileImageIv() { return avatarImage; }

    /** Inflates res/layout/item_doctor.xml (one doctor of the list). */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the item root is returned; addView then attaches it when the flag
        // asks, which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_doctor, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    public static CardItemBinding bind(View rootView) {
        // id always holds the id currently being looked up, so a null result falls through to the
        // throw with that id. For example, a missing amountText leaves id at R.id.amountText.
        int id = R.id.titleText;
        CustomTV title = ViewFinder.findChildViewById(id, rootView);
        if (title != null) {
            id = R.id.subtitleText;
            CustomTV subtitle = ViewFinder.findChildViewById(id, rootView);
            if (subtitle != null) {
                id = R.id.amountText;
                CustomMediumTV amount = ViewFinder.findChildViewById(id, rootView);
                if (amount != null) {
                    id = R.id.balanceText;
                    CustomMediumTV balance = ViewFinder.findChildViewById(id, rootView);
                    if (balance != null) {
                        id = R.id.avatarImage;
                        CustomImageView avatar = ViewFinder.findChildViewById(id, rootView);
                        if (avatar != null) {
                            // Reached only when all five lookups are non-null; the root must be a
                            // CardView or the cast throws.
                            return new CardItemBinding((CardView) rootView, title, subtitle, amount, balance, avatar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
