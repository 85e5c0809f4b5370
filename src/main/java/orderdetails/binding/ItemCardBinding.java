/*
 * View binding for the item_card row layout: inflate creates the view tree, and bind resolves six
 * child views by id into typed fields, with the root itself as the CardView that getView returns.
 */
package orderdetails.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.elvovel.textview.TextViewRegular;
import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class ItemCardBinding implements ViewProvider {
    public final CardView root;
    public final CustomMediumTV titleText;
    public final CustomTV subtitleText;
    public final CustomTV priceText;
    public final CustomImageView icon;
    public final TextViewRegular description;
    public final CustomMediumTV badge;
    /**
     * Parameter order differs from field order; bind passes arguments in this order: description,
     * icon, title, badge, subtitle, price.
     */
    public ItemCardBinding(final CardView root, final TextViewRegular description,
                final CustomImageView icon, final CustomMediumTV titleText, final
                CustomMediumTV badge, final CustomTV subtitleText,final CustomTV priceText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.icon = icon;
        this.description = description;
        this.badge = badge;
    }
    @Override
    public final View getView() {
        return root;
    }

    // The name the review list's row (app.galterio.GalteRioAdapter) reads.
    public final CustomImageView getProfileImageIv() { return icon; }

    /** Inflates res/layout/item_card.xml and binds it. */
    public static ItemCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view afterwards still lets the parent supply layout
        // params; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the row's views up by id; throws naming a missing one. */
    public static ItemCardBinding bind(View rootView) {
        // Order matters: index i here is the views[i] slot that the constructor call below casts,
        // e.g. views[1] is profileImageIv and becomes the icon.
        int[] ids = {com.mononsoft.jerp.R.id.description, com.mononsoft.jerp.R.id.profileImageIv, com.mononsoft.jerp.R.id.titleText,
                com.mononsoft.jerp.R.id.badge, com.mononsoft.jerp.R.id.subtitleText, com.mononsoft.jerp.R.id.priceText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                // The loop stops at the first id that is not found, so only that one is named.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root must itself be a CardView, and each found view must match its cast, or a
        // ClassCastException follows.
        return new ItemCardBinding((CardView) rootView, (TextViewRegular) views[0], (CustomImageView) views[1],
                (CustomMediumTV) views[2], (CustomMediumTV) views[3], (CustomTV) views[4], (CustomTV) views[5]);
    }
}
