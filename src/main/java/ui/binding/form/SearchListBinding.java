package ui.binding.form;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.binding2.ViewProvider;

/**
 * View holder for a search field, an icon and a result list under a RelativeLayout root.
 */
public final class SearchListBinding implements ViewProvider {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Arguments follow this order, not the field order. All four views must be non-null.
     */
    public SearchListBinding(@NonNull RelativeLayout rootLayout, @NonNull AppCompatImageView iconImage, @NonNull RecyclerView resultList, @NonNull TextInputEditText searchInput) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.resultList = resultList;
        this.searchInput = searchInput;
    }

    @NonNull
    @Override
    public final View getView() {
        // Returns the RelativeLayout passed as rootLayout.
        return rootLayout;
    }
}
