/*
 * Wraps one inflated item_rx_image card and exposes its image and check box to the adapter that
 * owns the row. Both views are looked up once, in the constructor, so reading the fields later
 * does no search.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import app.binding2.ViewProvider;
import com.elvovel.view.CustomImageView;
import com.mononsoft.jerp.R;

/** One Rx image of an advisor's survey (app.fenvavan.RxEntityAdapter), over res/layout/item_rx_image.xml. */
public final class ItemRxEntityBinding implements ViewProvider {
    private final CardView rootView;
    public final CustomImageView captureImageIv;
    public final CheckBox checkboxCb;

    private ItemRxEntityBinding(CardView rootView) {
        this.rootView = rootView;
        // The field name differs from the id: captureImageIv holds the view whose id is rxImageIv.
        this.captureImageIv = rootView.findViewById(R.id.rxImageIv);
        this.checkboxCb = rootView.findViewById(R.id.checkboxCb);
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static ItemRxEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the cast below gets the card itself. When
        // attachToParent is true, the card is added by addView afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_rx_image, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemRxEntityBinding((CardView) root);
    }
}
