package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;
import app.binding2.ViewProvider;

/**
 * Row binding rooted at a LinearLayoutCompat. All five CustomTV arguments share one type, so their
 * order alone decides which field each view lands in.
 */
public final class InvoiceProductBinding implements ViewProvider {
    public final LinearLayoutCompat rootLayout;
    public final CustomTV labelView;
    public final CustomTV valueView;
    public final CustomTV amountView;
    public final CustomTV statusView;
    public final CustomTV noteView;

    public InvoiceProductBinding(LinearLayoutCompat linearLayoutCompat, CustomTV customTV, CustomTV customTV2, CustomTV customTV3, CustomTV customTV4, CustomTV customTV5) {
        this.rootLayout = linearLayoutCompat;
        this.labelView = customTV;
        this.valueView = customTV2;
        this.amountView = customTV3;
        this.statusView = customTV4;
        this.noteView = customTV5;
    }

    @Override // app.binding2.ViewProvider
    public final View getView() {
        return this.rootLayout;
    }
}
