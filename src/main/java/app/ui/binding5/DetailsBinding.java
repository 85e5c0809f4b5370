/*
 * Holds the views of one layout as final fields: a ConstraintLayout root, which getView returns,
 * and fourteen CustomBoldTv text views.
 */
package app.ui.binding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;

public final class DetailsBinding implements ViewProvider {
    /**
     * Fields are declared alphabetically, not in constructor order; the constructor shows which
     * argument fills each one.
     */
    public final CustomBoldTv addressText;
    public final CustomBoldTv amountText;
    public final CustomBoldTv codeText;
    public final CustomBoldTv countText;
    public final CustomBoldTv dateText;
    public final CustomBoldTv emailText;
    public final CustomBoldTv footerAmountText;
    public final CustomBoldTv footerCodeText;
    public final CustomBoldTv footerDateText;
    public final CustomBoldTv footerText;
    public final CustomBoldTv nameText;
    public final CustomBoldTv phoneText;
    public final CustomBoldTv remarkText;
    public final ConstraintLayout root;
    public final CustomBoldTv typeText;

    /**
     * Returns the root layout the binding was built around, never a child view.
     */
    @Override
    public final View getView() {
        return root;
    }

    /**
     * Arguments are assigned by position, and all fourteen text views share one type. After the
     * root, the order is name, phone, email, address, date, amount, type, code, count and remark.
     * Then come the footer text, footer code, footer date and footer amount views. Swapping two
     * arguments still compiles but binds the wrong view.
     */
    public DetailsBinding(ConstraintLayout constraintLayout, CustomBoldTv customBoldTv, CustomBoldTv customBoldTv2, CustomBoldTv customBoldTv3, CustomBoldTv customBoldTv4, CustomBoldTv customBoldTv5, CustomBoldTv customBoldTv6, CustomBoldTv customBoldTv7, CustomBoldTv customBoldTv8, CustomBoldTv customBoldTv9, CustomBoldTv customBoldTv10, CustomBoldTv customBoldTv11, CustomBoldTv customBoldTv12, CustomBoldTv customBoldTv13, CustomBoldTv customBoldTv14) {
        this.root = constraintLayout;
        this.nameText = customBoldTv;
        this.phoneText = customBoldTv2;
        this.emailText = customBoldTv3;
        this.addressText = customBoldTv4;
        this.dateText = customBoldTv5;
        this.amountText = customBoldTv6;
        this.typeText = customBoldTv7;
        this.codeText = customBoldTv8;
        this.countText = customBoldTv9;
        this.remarkText = customBoldTv10;
        this.footerText = customBoldTv11;
        this.footerCodeText = customBoldTv12;
        this.footerDateText = customBoldTv13;
        this.footerAmountText = customBoldTv14;
    }
}
