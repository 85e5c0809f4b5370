package app.binding.screens;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elvovel.textview.TextViewMedium;

import app.binding2.ViewProvider;

public final class SummaryBinding implements ViewProvider {

    public final LinearLayoutCompat root;
    public final TextViewMedium firstLabel;
    public final TextViewMedium secondLabel;
    public final TextViewMedium thirdLabel;

    /**
     * The three labels share one type, so their position here alone decides which view each field
     * gets.
     */
    public SummaryBinding(
        LinearLayoutCompat root,
        TextViewMedium firstLabel,
        TextViewMedium secondLabel,
        TextViewMedium thirdLabel
    ) {
        this.root = root;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public final View getView() {
        return root;
    }
}
