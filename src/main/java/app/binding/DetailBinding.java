/*
 * Groups a ConstraintLayout root with fourteen bold labels and one regular text view so code can
 * reach them as fields, and getView returns the root. The class does no lookup of its own, so
 * whoever constructs it must already have found every view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;

public final class DetailBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final CustomBoldTv rowLabel1;

    public final CustomBoldTv rowLabel2;

    public final CustomBoldTv rowLabel3;

    public final CustomBoldTv rowLabel4;

    public final CustomBoldTv rowLabel5;

    public final CustomBoldTv rowLabel6;

    public final CustomBoldTv rowLabel7;

    public final CustomBoldTv rowLabel8;

    public final CustomBoldTv rowLabel9;

    public final CustomBoldTv rowLabel10;

    public final CustomBoldTv rowLabel11;

    public final CustomBoldTv rowLabel12;

    public final TextViewRegular regularText;

    public final CustomBoldTv rowLabel13;

    public final CustomBoldTv rowLabel14;

    /**
     * Arguments are stored in the order given, and regularText sits between rowLabel12 and
     * rowLabel13. Every rowLabel has the same type, so passing two of them swapped still compiles
     * and only shows up as text landing in the wrong place on screen.
     */
    public DetailBinding(
            ConstraintLayout root,
            CustomBoldTv rowLabel1,
            CustomBoldTv rowLabel2,
            CustomBoldTv rowLabel3,
            CustomBoldTv rowLabel4,
            CustomBoldTv rowLabel5,
            CustomBoldTv rowLabel6,
            CustomBoldTv rowLabel7,
            CustomBoldTv rowLabel8,
            CustomBoldTv rowLabel9,
            CustomBoldTv rowLabel10,
            CustomBoldTv rowLabel11,
            CustomBoldTv rowLabel12,
            TextViewRegular regularText,
            CustomBoldTv rowLabel13,
            CustomBoldTv rowLabel14) {
        this.root = root;
        this.rowLabel1 = rowLabel1;
        this.rowLabel2 = rowLabel2;
        this.rowLabel3 = rowLabel3;
        this.rowLabel4 = rowLabel4;
        this.rowLabel5 = rowLabel5;
        this.rowLabel6 = rowLabel6;
        this.rowLabel7 = rowLabel7;
        this.rowLabel8 = rowLabel8;
        this.rowLabel9 = rowLabel9;
        this.rowLabel10 = rowLabel10;
        this.rowLabel11 = rowLabel11;
        this.rowLabel12 = rowLabel12;
        this.regularText = regularText;
        this.rowLabel13 = rowLabel13;
        this.rowLabel14 = rowLabel14;
    }

    @Override
    public final View getView() {
        return root;
    }
}
