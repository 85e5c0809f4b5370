/*
 * Holds the views of a profile card whose root is a CardView: an avatar image and name, bio,
 * heading, email, phone and badge texts, spread over several text view classes. The constructor
 * stores each reference once, and getView returns the card.
 */
package formscreen;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewBold;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class ProfileCardBinding implements ViewProvider {
    public final CardView root;

    public final AppCompatImageView avatar;

    public final CustomMediumTV nameText;

    public final TextViewRegular bioText;

    public final CustomBoldTv headingText;

    public final CustomTV emailText;

    public final CustomMediumTV phoneText;

    public final TextViewBold badgeText;

    /**
     * Takes eight arguments in field order, root first. They are stored as given, so a null view
     * stays null in its final field.
     */
    public ProfileCardBinding(
            CardView root,
            AppCompatImageView avatar,
            CustomMediumTV nameText,
            TextViewRegular bioText,
            CustomBoldTv headingText,
            CustomTV emailText,
            CustomMediumTV phoneText,
            TextViewBold badgeText
    ) {
        this.root        = root;
        this.avatar      = avatar;
        this.nameText    = nameText;
        this.bioText     = bioText;
        this.headingText = headingText;
        this.emailText   = emailText;
        this.phoneText   = phoneText;
        this.badgeText   = badgeText;
    }

    @Override
    public final View getView() {
        return root;
    }
}
