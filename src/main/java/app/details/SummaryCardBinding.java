/*
 * Binds the views of one card layout so an adapter can reach them by field or getter without
 * repeated lookups. inflate builds the view tree, looks up five text views by id under the root
 * through ViewFinder, and passes them with the root to the constructor. getRoot and getView both
 * expose that same root.
 */
package app.details;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvovel.layout.CustomConstraintLayout;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class SummaryCardBinding implements app.binding2.ViewProvider {
    @NonNull
    public final CustomConstraintLayout rootView;

    @NonNull
    public final CustomMediumTV cardTitleText;

    @NonNull
    public final TextViewRegular subtitleText;

    @NonNull
    public final CustomBoldTv priceText;

    @NonNull
    public final CustomTV descriptionText;

    @NonNull
    public final CustomMediumTV footerText;

    public SummaryCardBinding(@NonNull CustomConstraintLayout rootView,
            @NonNull CustomMediumTV cardTitleText, @NonNull TextViewRegular subtitleText,
            @NonNull CustomBoldTv priceText, @NonNull CustomTV descriptionText,
            @NonNull CustomMediumTV footerText) {
        this.rootView = rootView;
        this.cardTitleText = cardTitleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;

    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /** Inflates a product card of the draft return's product selection (res/layout/item_return_product.xml). */
    public static SummaryCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can derive layout params
        // from it without adding the view, and adding happens on the next line. When
        // attachToParent is true, parent must not be null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_return_product, parent, false);
        if (attachToParent) parent.addView(root);
        // The root must be a CustomConstraintLayout or the cast fails. cardTitleText is filled
        // from the view with id offerDescriptionTv, and that is the field getOfferDescriptionTv
        // returns.
        return new SummaryCardBinding((CustomConstraintLayout) root,
                app.views.ViewFinder.<CustomMediumTV>findChildViewById(com.mononsoft.jerp.R.id.offerDescriptionTv, root),
                app.views.ViewFinder.<TextViewRegular>findChildViewById(com.mononsoft.jerp.R.id.subtitleText, root),
                app.views.ViewFinder.<CustomBoldTv>findChildViewById(com.mononsoft.jerp.R.id.priceText, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.descriptionText, root),
                app.views.ViewFinder.<CustomMediumTV>findChildViewById(com.mononsoft.jerp.R.id.footerText, root));
    }

    // The views under the names app.norvavio.ui.ProductListAdapter reads them by.
    public CustomConstraintLayout getRootLayout() { return rootView; }
    public CustomMediumTV getOfferDescriptionTv() { return cardTitleText; }
}
