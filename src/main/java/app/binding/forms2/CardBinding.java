/*
 * Wraps one return-status row: the root plus title, subtitle, amount and note text views, with
 * getNoteTv giving the note under the name row code uses. inflate builds the row unattached,
 * optionally adds it to the parent, and hands it to bind.
 */
package app.binding.forms2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class CardBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final CustomTV title;
    public final CustomTV subtitle;
    public final CustomBoldTv amount;
    public final CustomTV note;

    public CardBinding(
        ConstraintLayout root,
        CustomTV title,
        CustomTV subtitle,
        CustomBoldTv amount,
        CustomTV note
    ) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.note = note;
    }

    @Override
    public final View getView() {
        return root;
    }

    /** The row's note under the name the return status rows use. */
    public final CustomTV getNoteTv() {
        return note;
    }

    public static CardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // false keeps the row itself as inflate's return value; addView below attaches it only
        // when asked.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.item_return_status, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Binds res/layout/item_return_status.xml. */
    public static CardBinding bind(View view) {
        // findViewById returns null for an absent id, and that null is stored as is rather than
        // thrown on, so a missing view shows up only when its field is used.
        return new CardBinding((ConstraintLayout) view,
                view.findViewById(com.mononsoft.jerp.R.id.statusTitle),
                view.findViewById(com.mononsoft.jerp.R.id.statusSubtitle),
                view.findViewById(com.mononsoft.jerp.R.id.statusAmount),
                view.findViewById(com.mononsoft.jerp.R.id.statusNote));
    }
}
