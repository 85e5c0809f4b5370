/*
 * Binds one row of the micro-union list, which has a title, a subtitle and two icons for editing
 * and deleting. inflate takes a parent and an attach flag, the way a list adapter creates a row.
 * bind wraps an already inflated row view, and both routes end in the same id lookups.
 */
package app.ui.form;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class SummaryViewBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CustomMediumTV subtitleText;

    public final ImageView startImage;

    public final CustomTV titleText;

    public final ImageView endImage;

    public SummaryViewBinding(
            ConstraintLayout root,
            CustomTV titleText,
            CustomMediumTV subtitleText,
            ImageView startImage,
            ImageView endImage
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startImage = startImage;
        this.endImage = endImage;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    // The names the micro-union row (app.zenvotec.ZenvoTecAdapter) reads.
    public final ImageView getEditIv() { return startImage; }
    public final ImageView getDeleteIv() { return endImage; }

    public static SummaryViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passing the parent with attach false gives the row the parent's layout params without
        // adding it. When attach is true, addView adds the row explicitly, and a null parent then
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_micro_union_row, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static SummaryViewBinding bind(View view) {
        // startImage receives the editIv view and endImage the deleteIv view, which is why
        // getEditIv and getDeleteIv return them.
        return new SummaryViewBinding((ConstraintLayout) view,
                ViewFinder.findChildViewById(R.id.titleText, view),
                ViewFinder.findChildViewById(R.id.subtitleText, view),
                ViewFinder.findChildViewById(R.id.editIv, view),
                ViewFinder.findChildViewById(R.id.deleteIv, view));
    }
}
