/*
 * A click listener tied to an owner and an action code. Code 0 closes through the owner after
 * delivering a result; any other code cancels the owner's dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int action;
    public final CollectInvoicePaymentSuspendLambda owner;

    public DismissClickListener(CollectInvoicePaymentSuspendLambda owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // prepareClose runs first in both branches; in this branch the result is delivered
                // before the dialog is dismissed.
                owner.prepareClose();
                owner.deliverResult();
                owner.dismissDialog(false, false);
                break;
            default:
                owner.prepareClose();
                Dialog dialog = owner.dialog;
                if (dialog != null) {
                    dialog.cancel();
                }
        }
    }

}
