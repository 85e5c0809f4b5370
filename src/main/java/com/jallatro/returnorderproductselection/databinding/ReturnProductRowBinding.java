/*
 * Holds the views of one return-product row and builds them from the item_return_product_select
 * layout. inflate creates the row's view tree and passes it to bind, which finds the seven child
 * views by id and wraps them together with the root. bind can also be called directly on a view
 * that was inflated elsewhere. The root must be a CardView, and every field is set once in the
 * constructor and never changes afterwards. getRoot and getView both return that same card, so the
 * object serves as a ViewBinding-style holder and as a ViewProvider.
 */
package com.jallatro.returnorderproductselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * One product of the return product selection (res/layout/item_return_product_select.xml): name,
 * pack size, details, price, offer, the picked quantity and the add button.
 */
public final class ReturnProductRowBinding implements app.binding2.ViewProvider {
    @NonNull
    public final CardView root;
    @NonNull
    public final CustomMediumTV phoneText;
    @NonNull
    public final TextViewRegular bioText;
    @NonNull
    public final CustomTV emailText;
    @NonNull
    public final CustomBoldTv headingText;
    @NonNull
    public final CustomTV offerDetailsTv;
    @NonNull
    public final CustomMediumTV qtyTv;
    @NonNull
    public final AppCompatImageView avatar;

    public ReturnProductRowBinding(@NonNull CardView root, @NonNull CustomMediumTV phoneText, @NonNull TextViewRegular bioText, @NonNull CustomTV emailText, @NonNull CustomBoldTv headingText, @NonNull CustomTV offerDetailsTv, @NonNull CustomMediumTV qtyTv, @NonNull AppCompatImageView avatar) {
        this.root = root;
        this.phoneText = phoneText;
        this.bioText = bioText;
        this.emailText = emailText;
        this.headingText = headingText;
        this.offerDetailsTv = offerDetailsTv;
        this.qtyTv = qtyTv;
        this.avatar = avatar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ReturnProductRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against a
        // container, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards. When
        // attachToParent is true, parent must not be null, since addView is called on it.
        View view = inflater.inflate(R.layout.item_return_product_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static ReturnProductRowBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup returns null the
        // nested checks stop with that id still set and the exception below can name it.
        int id = 0;
        id = R.id.phoneText;
        CustomMediumTV phoneText = ViewFinder.findChildViewById(id, rootView);
        if (phoneText != null) {
            id = R.id.bioText;
            TextViewRegular bioText = ViewFinder.findChildViewById(id, rootView);
            if (bioText != null) {
                id = R.id.emailText;
                CustomTV emailText = ViewFinder.findChildViewById(id, rootView);
                if (emailText != null) {
                    id = R.id.headingText;
                    CustomBoldTv headingText = ViewFinder.findChildViewById(id, rootView);
                    if (headingText != null) {
                        id = R.id.offerDetailsTv;
                        CustomTV offerDetailsTv = ViewFinder.findChildViewById(id, rootView);
                        if (offerDetailsTv != null) {
                            id = R.id.qtyTv;
                            CustomMediumTV qtyTv = ViewFinder.findChildViewById(id, rootView);
                            if (qtyTv != null) {
                                id = R.id.avatar;
                                AppCompatImageView avatar = ViewFinder.findChildViewById(id, rootView);
                                if (avatar != null) {
                                    // The cast requires the layout's root element to be a
                                    // CardView; any other root throws ClassCastException here.
                                    return new ReturnProductRowBinding((CardView) rootView, phoneText, bioText, emailText, headingText, offerDetailsTv, qtyTv, avatar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Because the checks are nested in order, the
        // message names the first missing view: a layout lacking both bioText and qtyTv reports
        // bioText.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
    /**
     * Returns the same view as getRoot, for callers that hold the object as a ViewProvider.
     */
    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
