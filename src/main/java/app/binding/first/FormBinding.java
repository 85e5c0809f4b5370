package app.binding.first;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding2.ViewProvider;

/**
 * Holds the views of one form layout. Every field is final and set once in the constructor, so a
 * binding never switches to a different view.
 */
public final class FormBinding implements ViewProvider {
    public final LinearLayoutCompat root;
    public final AppCompatButton firstButton;
    public final AppCompatImageView imageView;
    public final AppCompatButton secondButton;
    public final AutoCompleteTextView firstInput;
    public final AutoCompleteTextView secondInput;
    public final AutoCompleteTextView thirdInput;

    /**
     * Arguments are assigned by position. Both buttons share a type, and so do the three inputs,
     * so a swapped pair still compiles.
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

    /**
     * Always returns root, the outer LinearLayoutCompat.
     */
    @Override
    public final View getView() {
        return this.root;
    }
}
