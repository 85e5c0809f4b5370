/*
 * Binds a horizontal row layout of three icons, two text views and an edit field, and returns the
 * row as its view; inflate is the only factory.
 */
package ui.binding.form;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomMediumTV;

import app.binding2.ViewProvider;

public final class HeaderBarBinding implements ViewProvider {
    @NonNull
    public final CustomET searchField;
    @NonNull
    public final AppCompatImageView iconAction;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final CustomMediumTV subtitleText;
    @NonNull
    public final LinearLayoutCompat rootBar;
    @NonNull
    public final CustomMediumTV titleText;

    /**
     * Three parameters share the image type and two share the text type, so swapped arguments
     * compile without error; inflate must pass them in exactly this order.
     */
    public HeaderBarBinding(@NonNull LinearLayoutCompat rootBar, @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight, @NonNull CustomMediumTV titleText,
            @NonNull CustomMediumTV subtitleText, @NonNull CustomET searchField, @NonNull AppCompatImageView iconAction) {
        this.rootBar = rootBar;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchField = searchField;
        this.iconAction = iconAction;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootBar;
    }

    /** The Rx entry's product row (res/layout/item_rx_product.xml; app.lorvavik.ProductAdapter). */
    @NonNull
    public static HeaderBarBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned and can be cast; addView then
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_rx_product, parent, false);
        if (attachToParent) parent.addView(root);
        LinearLayoutCompat bar = (LinearLayoutCompat) root;
        // findViewById searches only the row's own subtree and returns null for an id it does not
        // contain; the generic return type is inferred from each parameter.
        return new HeaderBarBinding(bar, bar.findViewById(com.mononsoft.jerp.R.id.iconLeft), bar.findViewById(com.mononsoft.jerp.R.id.iconRight),
                bar.findViewById(com.mononsoft.jerp.R.id.titleText), bar.findViewById(com.mononsoft.jerp.R.id.subtitleText),
                bar.findViewById(com.mononsoft.jerp.R.id.searchField), bar.findViewById(com.mononsoft.jerp.R.id.iconAction));
    }
}
