package app.ui.cards;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

/**
 * Fields are final and unchecked, so a null passed in stays null, and getView returns null if
 * rootLayout was null.
 */
public final class ListCardBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;

    public ListCardBinding(ConstraintLayout rootLayout, AppCompatImageView imageView, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
