/*
 * Holds the views of a search dialog laid out in a RelativeLayout: a search field, a result
 * RecyclerView, a close icon and a confirm button. getView returns the root.
 */
package detailscreen;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomET;

public final class SearchDialogBinding implements ViewProvider {
    public final RelativeLayout root;

    public final AppCompatImageView closeIcon;

    public final AppCompatButton confirmButton;

    public final RecyclerView resultList;

    public final CustomET searchField;

    /**
     * Views are stored exactly as passed, in field order, with no null checks. This class sets no
     * listeners or adapters itself.
     */
    public SearchDialogBinding(
            RelativeLayout root,
            AppCompatImageView closeIcon,
            AppCompatButton confirmButton,
            RecyclerView resultList,
            CustomET searchField
    ) {
        this.root          = root;
        this.closeIcon     = closeIcon;
        this.confirmButton = confirmButton;
        this.resultList    = resultList;
        this.searchField   = searchField;
    }

    @Override
    public final View getView() {
        return root;
    }
}
