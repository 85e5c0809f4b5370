/*
 * Holds the views of the MRT survey filter bottom sheet: apply and clear buttons, a cancel icon,
 * from-date and to-date fields and a territory field. inflate inflates with no parent and passes
 * the root to bind. bind looks the six views up one by one and throws on the first that returns
 * null, naming its id. The getters map the neutral field names to the layout ids; getTerritoryAtv
 * and getEmailInput return the same thirdInput view, so text written through one is read through
 * the other.
 */
package app.binding.first;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.mononsoft.jerp.R;

public final class FormBinding implements ViewProvider {
    public final LinearLayoutCompat root;
    public final AppCompatButton firstButton;
    public final AppCompatImageView imageView;
    public final AppCompatButton secondButton;
    public final AutoCompleteTextView firstInput;
    public final AutoCompleteTextView secondInput;
    public final AutoCompleteTextView thirdInput;

    /**
     * Argument order is root, apply button, cancel image, clear button, then the from, to and
     * territory fields; the two buttons and the three text fields share types, so swapping them
     * compiles but wires the wrong views.
     */
    public FormBinding(LinearLayoutCompat linearLayoutCompat, AppCompatButton appCompatButton, AppCompatImageView imageView, AppCompatButton appCompatButton2, AutoCompleteTextView autoCompleteTextView, AutoCompleteTextView autoCompleteTextView2, AutoCompleteTextView autoCompleteTextView3) {
        this.root = linearLayoutCompat;
        this.firstButton = appCompatButton;
        this.imageView = imageView;
        this.secondButton = appCompatButton2;
        this.firstInput = autoCompleteTextView;
        this.secondInput = autoCompleteTextView2;
        this.thirdInput = autoCompleteTextView3;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    // The names the MRT survey filter sheet (app.diff3.FilterBottomSheet) reads; emailInput is the
    // territory field under the name FragmentItemClickListener (kind 12) reads.
    public final AppCompatButton getApplyFilterBtn() { return firstButton; }
    public final AppCompatButton getClearFilterBtn() { return secondButton; }
    public final AppCompatImageView getCancelIV() { return imageView; }
    public final AutoCompleteTextView getFromDateAtv() { return firstInput; }
    public final AutoCompleteTextView getToDateAtv() { return secondInput; }
    public final AutoCompleteTextView getTerritoryAtv() { return thirdInput; }
    public final AutoCompleteTextView getEmailInput() { return thirdInput; }

    /** Inflates res/layout/bottom_sheet_mrt_survey_filter.xml. */
    public static FormBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the sheet's root comes back unattached for the caller to place.
        return bind(inflater.inflate(R.layout.bottom_sheet_mrt_survey_filter, null, false));
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    public static FormBinding bind(View rootView) {
        // Each id assignment comes before its lookup so that, on failure, the exception below
        // names that view; for example, a layout without toDateAtv fails after four successful
        // lookups and reports toDateAtv.
        int id = R.id.applyFilterBtn;
        AppCompatButton apply = ViewFinder.findChildViewById(id, rootView);
        if (apply != null) {
            id = R.id.cancelIV;
            AppCompatImageView cancel = ViewFinder.findChildViewById(id, rootView);
            if (cancel != null) {
                id = R.id.clearFilterBtn;
                AppCompatButton clear = ViewFinder.findChildViewById(id, rootView);
                if (clear != null) {
                    id = R.id.fromDateAtv;
                    AutoCompleteTextView from = ViewFinder.findChildViewById(id, rootView);
                    if (from != null) {
                        id = R.id.toDateAtv;
                        AutoCompleteTextView to = ViewFinder.findChildViewById(id, rootView);
                        if (to != null) {
                            id = R.id.territoryAtv;
                            AutoCompleteTextView territory = ViewFinder.findChildViewById(id, rootView);
                            if (territory != null) {
                                // Throws ClassCastException unless the layout's root is a
                                // LinearLayoutCompat.
                                return new FormBinding((LinearLayoutCompat) rootView, apply, cancel, clear, from, to, territory);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
