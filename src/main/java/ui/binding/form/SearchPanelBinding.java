/*
 * Has the same view set as the search-list binding, a close icon, a result list and a text input
 * under a relative layout root. It is built from another layout and split into inflate and bind,
 * so an already inflated view can also be bound.
 */
package ui.binding.form;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.binding2.ViewProvider;

public final class SearchPanelBinding implements ViewProvider {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final RelativeLayout rootLayout;

    public SearchPanelBinding(@NonNull RelativeLayout rootLayout, @NonNull AppCompatImageView iconImage, @NonNull RecyclerView resultList, @NonNull TextInputEditText searchInput) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.resultList = resultList;
        this.searchInput = searchInput;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }

    @NonNull
    public static SearchPanelBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root that bind casts.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.dialog_rx_product_select, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SearchPanelBinding bind(@NonNull View root) {
        // findViewById returns null for an id outside this subtree, and the root itself must be a
        // RelativeLayout or the cast throws.
        return new SearchPanelBinding((RelativeLayout) root, root.findViewById(com.mononsoft.jerp.R.id.iconImage),
                root.findViewById(com.mononsoft.jerp.R.id.resultList), root.findViewById(com.mononsoft.jerp.R.id.searchInput));
    }
}
