/*
 * Binds the tour plan create sheet's root layout, close icon, start button and title to typed
 * fields, so callers reach them without doing their own lookups. inflate builds the view tree and
 * hands it to bind. bind finds each child by id in turn and either returns a binding or throws
 * naming the first id it could not find. The two getters expose the icon and the button under a
 * second set of names, and return the same objects as the public fields, so either name reaches
 * one view.
 */
package app.ui.cards;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;

public final class CardActionBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final AppCompatButton actionButton;
    public final CustomBoldTv titleText;

    public CardActionBinding(ConstraintLayout rootLayout, AppCompatImageView imageView, AppCompatButton actionButton, CustomBoldTv titleText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    /** The close icon and the start button under the names the tour plan's create sheet reads. */
    public final AppCompatImageView getCancelIV() { return imageView; }
    public final AppCompatButton getStartPlaningBtn() { return actionButton; }

    @Override
    public final View getView() {
        // The root is what a sheet or parent container shows, so it stands for the whole inflated
        // layout.
        return this.rootLayout;
    }

    /** Inflates res/layout/tour_create_plan_sheet.xml and binds it. */
    public static CardActionBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent the layout gets no parent layout params and is not attached, so the
        // caller must add getView() somewhere itself.
        return inflate(inflater, null, false);
    }

    public static CardActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is the tree bind expects; attaching is done separately below.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.tour_create_plan_sheet, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up by id; throws naming a missing one. */
    public static CardActionBinding bind(View rootView) {
        // id is reassigned before each lookup so that the throw at the end names exactly the view
        // that failed; e.g. if cancelIV is found but startPlaningBtn is not, the message carries
        // startPlaningBtn's resource name.
        int id = com.mononsoft.jerp.R.id.cancelIV;
        AppCompatImageView cancelIV = app.views.ViewFinder.findChildViewById(id, rootView);
        if (cancelIV != null) {
            id = com.mononsoft.jerp.R.id.startPlaningBtn;
            AppCompatButton startPlaningBtn = app.views.ViewFinder.findChildViewById(id, rootView);
            if (startPlaningBtn != null) {
                id = com.mononsoft.jerp.R.id.titleTv;
                CustomBoldTv titleTv = app.views.ViewFinder.findChildViewById(id, rootView);
                if (titleTv != null) {
                    // The root is cast to ConstraintLayout, so a layout whose root is another type
                    // fails here with ClassCastException.
                    return new CardActionBinding((ConstraintLayout) rootView, cancelIV, startPlaningBtn, titleTv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
