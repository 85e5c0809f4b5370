/*
 * Wraps the customer update requests screen: a toolbar and an error panel, each mapped by a
 * binding class of its own, plus the request list. inflate builds the root detached, and the
 * constructor resolves every child once with findViewById. A caller therefore has to attach
 * getView() before anything shows.
 */
package updaterequestbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.mononsoft.jerp.R;

/** The views of res/layout/fragment_customer_update_requests.xml (com.jallatro.customerupdaterequest.CustomerUpdateRequestFragment). */
public final class CustomerUpdateRequestBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final DetailItemBinding toolbar;
    @NonNull
    public final RecyclerView updateCustomerRv;
    @NonNull
    public final ErrorLayoutBinding errorUi;

    private CustomerUpdateRequestBinding(@NonNull View root) {
        this.rootView = root;
        // The view found by id is handed to the nested binding's bind, which maps that view's own
        // children. errorUi below is built the same way.
        this.toolbar = DetailItemBinding.bind(root.findViewById(R.id.toolbar));
        this.updateCustomerRv = root.findViewById(R.id.updateCustomerRv);
        this.errorUi = ErrorLayoutBinding.bind(root.findViewById(R.id.errorUi));
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    @NonNull
    public static CustomerUpdateRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return new CustomerUpdateRequestBinding(inflater.inflate(R.layout.fragment_customer_update_requests, null, false));
    }
}
