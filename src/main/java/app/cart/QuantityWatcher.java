/*
 * Text watcher for a quantity field in one of two kinds of list row. Mode 0 edits a
 * CartItemRoomEntity shown through CartItemBinding and reports to CartItemsAdapter; any other mode
 * edits an OrderItemsDetails shown through OrderItemBinding and reports to OrderItemsAdapter.
 * After each edit it turns the text into a positive quantity, stores it on the item, refreshes the
 * row total as unit price times quantity, rounded and formatted, and then invokes the adapter's
 * onUpdateQty callback. target, holder and callback are untyped, so the objects passed in must
 * match the mode.
 */
package app.cart;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.binding2.ViewProvider;
import app.recycler.base.BindingAdapter;
import app.scheduling.FontUtils;

import com.jallatro.entity.order.OrderItemsDetails;
import com.jallatro.entity.room.CartItemRoomEntity;

import app.cartitem.CartItemBinding;
import amount.AmountFormatter;
import updateorder.OrderItemsAdapter;
import updateorder.databinding.OrderItemBinding;

public final class QuantityWatcher implements TextWatcher {

    /**
     * 0 selects the cart-item path in afterTextChanged; every other value selects the order-item
     * path.
     */
    public final int mode;

    public final Object target;

    public final ViewProvider holder;

    public final Object callback;

    public QuantityWatcher(Object object, ViewProvider holder, Object callback, int mode) {
        this.mode = mode;
        this.target = object;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                String string = String.valueOf(editable);
                // Empty, zero or negative text becomes 1: "" gives 1, "0" gives 1, "3" gives 3.
                // Non-numeric text or values beyond int range also become 1.
                int qty;
                try {
                    qty = string.length() > 0 && Integer.parseInt(string) > 0 ? Integer.parseInt(string) : 1;
                } catch (NumberFormatException e) {
                    qty = 1;
                }

                CartItemRoomEntity item = (CartItemRoomEntity) target;
                item.setQuantity(qty);

                CartItemBinding binding = (CartItemBinding) holder;
                TextView tv = binding.totalText;
                // Row total is unit price times quantity: unit price 12.5 and quantity 3 give 37.5
                // before rounding and formatting.
                double quantity = item.getQuantity();
                tv.setText(FontUtils.formatAmount(AmountFormatter.round(
                        item.getUnitPrice() * quantity)));

                ((CartItemsAdapter) callback).onUpdateQty.invoke(item);
                break;
            default:
                int length = String.valueOf(editable).length();
                OrderItemsDetails item2 = (OrderItemsDetails) target;
                // Unlike mode 0, empty text keeps the current quantity. It is still set again and
                // still reported. Values beyond int range become 1.
                if (length > 0) {
                    try {
                        // Zero and negative values become 1, so "-2" stores 1 and "4" stores 4;
                        // the text is parsed a second time for the positive case.
                        if (Integer.parseInt(String.valueOf(editable)) <= 0) {
                            int n = 1;
                            item2.setQuantity(n);
                        } else {
                            int n = Integer.parseInt(String.valueOf(editable));
                            item2.setQuantity(n);
                        }
                    } catch (NumberFormatException e) {
                        item2.setQuantity(1);
                    }
                } else {
                    int n = item2.getQuantity();
                    item2.setQuantity(n);
                }
                // holder and callback must be the order-item types here; a cart binding passed
                // with a nonzero mode fails these casts.
                TextView tv2 = ((OrderItemBinding) holder).totalText;
                double quantity2 = item2.getQuantity();
                tv2.setText(FontUtils.formatAmount(AmountFormatter.round(
                        item2.getUnitTp() * quantity2)));

                ((OrderItemsAdapter) callback).onUpdateQty.invoke(item2);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // Nothing happens before or during a change; all work waits for afterTextChanged.
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
