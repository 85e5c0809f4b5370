/*
 * Holds the views of the order status bottom sheet from order_status_sheet: a cancel icon, a note
 * group, a title and the status list. inflate inflates with no parent, looks up the four ids and
 * passes them straight to the constructor without checking any result. An id the layout lacks
 * leaves whatever findChildViewById returns in that field.
 */
package app.binding.second;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomTV;

public final class ListSectionBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    /**
     * A ConstraintLayout Group: setting its visibility shows or hides all the note views it
     * references together.
     */
    public final Group group;
    public final CustomTV textView;
    public final RecyclerView recyclerView;

    public ListSectionBinding(ConstraintLayout constraintLayout, AppCompatImageView imageView, Group group, CustomTV customTV, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.imageView = imageView;
        this.group = group;
        this.textView = customTV;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    // The order status sheet (res/layout/order_status_sheet.xml, app.fragment2.OrderStatusFragment)
    // reads the views by these names.
    public final AppCompatImageView getCancelIV() { return imageView; }
    public final Group getNoteGroup() { return group; }
    public final CustomTV getTitleText() { return textView; }
    public final RecyclerView getOrderStatusRv() { return recyclerView; }

    public static ListSectionBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.order_status_sheet, null, false);
        // cancelIV, noteGroup, titleText and orderStatusRv fill imageView, group, textView and
        // recyclerView in that order; the root must be a ConstraintLayout for the cast.
        return new ListSectionBinding((ConstraintLayout) root,
                app.views.ViewFinder.<AppCompatImageView>findChildViewById(com.mononsoft.jerp.R.id.cancelIV, root),
                app.views.ViewFinder.<Group>findChildViewById(com.mononsoft.jerp.R.id.noteGroup, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.titleText, root),
                app.views.ViewFinder.<RecyclerView>findChildViewById(com.mononsoft.jerp.R.id.orderStatusRv, root));
    }
}
