package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

/**
 * Holds the summary's text views under a LinearLayoutCompat root.
 */
public final class SummaryBinding implements ViewProvider{
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final CustomTV valueView;

    @NonNull
    public final CustomTV incomeValue;

    @NonNull
    public final CustomTV priceView;

    @NonNull
    public final CustomTV totalQuantity;

    @NonNull
    public final CustomTV totalView;

    /**
     * Parameters value, price and total are stored in valueView, priceView and totalView; the
     * other names match their fields.
     */
    public SummaryBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull CustomTV value,
            @NonNull CustomTV incomeValue,
            @NonNull CustomTV price,
            @NonNull CustomTV totalQuantity,
            @NonNull CustomTV total
    ) {
        this.rootView = rootView;
        this.valueView = value;
        this.incomeValue = incomeValue;
        this.priceView = price;
        this.totalQuantity = totalQuantity;
        this.totalView = total;
    }

    @NonNull
    @Override
    public final View getView(){
        return rootView;
    }
}
