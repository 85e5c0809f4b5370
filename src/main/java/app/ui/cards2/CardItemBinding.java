/*
 * Binds one home menu item layout, made of a card with an icon and a name. It exposes those views
 * through fields and through getters named after their ids. inflate creates the item, attaches it
 * to the parent when asked, and then fills the binding.
 */
package app.ui.cards2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

public final class CardItemBinding implements ViewProvider {
    
    public final ConstraintLayout rootView;
    public final CardView highlightCard;
    public final AppCompatImageView styledIcon;
    public final CustomTV labelText;
    
    public CardItemBinding(
            ConstraintLayout rootView,
            CardView highlightCard,
            AppCompatImageView styledIcon,
            CustomTV labelText) {
        this.rootView = rootView;
        this.highlightCard = highlightCard;
        this.styledIcon = styledIcon;
        this.labelText = labelText;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @Override
    public View getView() {
        // ViewProvider access to the same root that getRoot returns.
        return rootView;
    }

    /** A Home menu item (res/layout/item_home_menu.xml; app.dashboard.home.AssignedFeatureAdapter). */
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, with attachToRoot false; the root is then
        // added by hand when asked. With attachToParent true a null parent throws
        // NullPointerException, while false accepts a null parent.
        View root = inflater.inflate(R.layout.item_home_menu, parent, false);
        if (attachToParent) parent.addView(root);
        // The order follows the constructor: menuCv becomes highlightCard, menuIv becomes
        // styledIcon, and menuNameTv becomes labelText.
        return new CardItemBinding((ConstraintLayout) root,
                ViewFinder.<CardView>findChildViewById(R.id.menuCv, root),
                ViewFinder.<AppCompatImageView>findChildViewById(R.id.menuIv, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.menuNameTv, root));
    }

    /** The card, under the name the menu adapter uses. */
    public CardView getMenuCv() {
        return highlightCard;
    }

    /** The icon, under the name the menu adapter uses. */
    public AppCompatImageView getMenuIv() {
        return styledIcon;
    }

    /** The name, under the name the menu adapter uses. */
    public CustomTV getMenuNameTv() {
        return labelText;
    }
}
