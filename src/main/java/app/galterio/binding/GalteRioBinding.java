/*
 * Holds the views of one screen: a ConstraintLayout root, an ErrorLayoutBinding, a
 * NestedScrollView and a DetailItemBinding footer. Every field is final and is set once by the
 * constructor. getRoot exposes the ConstraintLayout as the view to attach.
 */
package app.galterio.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;

public final class GalteRioBinding implements ViewBinding {
    public final ErrorLayoutBinding contentLayout;

    public final DetailItemBinding footer;

    public final ConstraintLayout root;

    public final NestedScrollView scrollView;

    public GalteRioBinding(ConstraintLayout root, ErrorLayoutBinding contentLayout, NestedScrollView scrollView, DetailItemBinding footer) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.footer = footer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
