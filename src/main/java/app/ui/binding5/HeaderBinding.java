/*
 * Binds a ConstraintLayout root and three text views, and can build itself. inflate inflates the
 * layout, optionally adds it to the parent, and looks up each child by id.
 */
package app.ui.binding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewBold;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class HeaderBinding implements ViewProvider {
    public final TextViewBold nameText;
    public final CustomMediumTV subtitleText;
    public final CustomTV codeText;
    public final ConstraintLayout root;

    @Override
    public final View getView() {
        return root;
    }

    /**
     * The constructor order differs from the field order: the third argument is the CustomTV code
     * view and the fourth is the CustomMediumTV subtitle.
     */
    public HeaderBinding(ConstraintLayout constraintLayout, TextViewBold textViewBold, CustomTV customTV, CustomMediumTV customMediumTV) {
        this.root = constraintLayout;
        this.nameText = textViewBold;
        this.codeText = customTV;
        this.subtitleText = customMediumTV;
    }

    /** Inflates res/layout/item_offer_product.xml (one offer of a customer: number, product, description). */
    public static HeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false means the returned view is always the inflated root,
        // and the parent supplies only layout parameters.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_offer_product, parent, false);
        // When attachToParent is true, parent must be non-null, or this call throws.
        if (attachToParent) parent.addView(root);
        // The cast requires the layout's top view to be a ConstraintLayout; each findViewById
        // returns null if its id is absent.
        return new HeaderBinding((ConstraintLayout) root, root.findViewById(com.mononsoft.jerp.R.id.nameText),
                root.findViewById(com.mononsoft.jerp.R.id.codeText), root.findViewById(com.mononsoft.jerp.R.id.subtitleText));
    }
}
