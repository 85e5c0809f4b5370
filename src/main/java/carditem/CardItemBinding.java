/*
 * Holds the views of one add-advisor list row, whose root is a CardView, and builds itself from
 * the item_add_advisor layout. inflate creates the view tree, optionally attaches it to the
 * parent, then looks up each child by id and passes them to the constructor. getView exposes the
 * root to ViewProvider users.
 */
package carditem;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class CardItemBinding implements ViewProvider {
    public final CardView root;

    public final CustomTV nameText;

    public final CheckBox selectBox;

    public final CustomTV codeText;

    public final CustomMediumTV statusText;

    public final CustomMediumTV priceText;

    public final CustomImageView thumbnail;

    public CardItemBinding(
            CardView root,
            CustomTV nameText,
            CheckBox selectBox,
            CustomTV codeText,
            CustomMediumTV statusText,
            CustomMediumTV priceText,
            CustomImageView thumbnail
    ) {
        this.root       = root;
        this.nameText   = nameText;
        this.selectBox  = selectBox;
        this.codeText   = codeText;
        this.statusText = statusText;
        this.priceText  = priceText;
        this.thumbnail  = thumbnail;
    }

    @Override
    public final View getView() {
        return root;
    }

    // The add-advisor rows (app.zenvotec.addadvisor.AdvisorListAdapter): res/layout/item_add_advisor.xml.
    public final CustomImageView getProfileImageIv() { return thumbnail; }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates with attachToRoot false and then adds the view by hand, so the returned view is
        // always the row root and not the parent. When attach is true, parent must be non-null.
        View view = inflater.inflate(R.layout.item_add_advisor, parent, false);
        if (attach) parent.addView(view);
        // The cast requires the layout's root to be a CardView. thumbnail is taken from the
        // profileImageIv id, and getProfileImageIv returns it.
        return new CardItemBinding((CardView) view,
                ViewFinder.findChildViewById(R.id.nameText, view),
                ViewFinder.findChildViewById(R.id.selectBox, view),
                ViewFinder.findChildViewById(R.id.codeText, view),
                ViewFinder.findChildViewById(R.id.statusText, view),
                ViewFinder.findChildViewById(R.id.priceText, view),
                ViewFinder.findChildViewById(R.id.profileImageIv, view));
    }
}
