/*
 * Wraps an already inflated customer row and keeps typed references to its card, avatar and text
 * views, so the selection adapter can fill a row without repeating lookups. The private
 * constructor leaves the static bind as the only way in, and getView hands the card back through
 * ViewProvider. Every lookup happens once, when the binding is made.
 */
package app.binding.radio;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.elvovel.textview.TextViewRegular;
import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/** One customer row (res/layout/customer_item.xml) of app.customerselection.ui.CustomerSelectionAdapter. */
public final class CustomerItemBinding implements ViewProvider {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final CustomImageView profileImageIv;
    @NonNull
    public final CustomMediumTV customerName;
    @NonNull
    public final CustomTV phone, address, area, currentDueTv;
    @NonNull
    public final TextViewRegular creditType;

    /**
     * The root must be a CardView or the cast throws ClassCastException, and each child lookup is
     * stored exactly as ViewFinder returns it, so the row layout must carry all seven ids.
     */
    private CustomerItemBinding(@NonNull View rootView) {
        this.rootView = (CardView) rootView;
        this.profileImageIv = ViewFinder.findChildViewById(R.id.profileImageIv, rootView);
        this.customerName = ViewFinder.findChildViewById(R.id.customerNameTv, rootView);
        this.phone = ViewFinder.findChildViewById(R.id.customerPhoneTv, rootView);
        this.address = ViewFinder.findChildViewById(R.id.customerAddressTv, rootView);
        this.area = ViewFinder.findChildViewById(R.id.customerAreaTv, rootView);
        this.currentDueTv = ViewFinder.findChildViewById(R.id.currentDueTv, rootView);
        this.creditType = ViewFinder.findChildViewById(R.id.creditFlagTv, rootView);
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static CustomerItemBinding bind(@NonNull View rootView) {
        return new CustomerItemBinding(rootView);
    }
}
