/*
 * Binds the customer card layout that both InvoiceDetailsBinding and
 * InvoiceCollectionDetailsBinding reach by calling bind on the included card. bind looks up seven
 * views in a fixed order and throws naming the first missing one. The constructor stores them, and
 * stores five of them a second time under other field names, so both sets of names point at the
 * very same objects.
 */
package com.jallatro.invoicedetails.databinding;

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
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * The customer card of the invoice screens (res/layout/layout_shop_card.xml): photo, name, phone,
 * delivery address, area, Cash/Credit badge and the current due. The payment and edit screens name the
 * same views messageView, statusView, timeView, titleView and settingsCache.
 */
public final class ShopCardBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatImageView profileImageIv;
    @NonNull
    public final CustomBoldTv shopNameTv;
    @NonNull
    public final CustomTV shopPhoneTv;
    @NonNull
    public final CustomTV shopAddressTv;
    @NonNull
    public final CustomTV shopAreaTv;
    /**
     * currentDueTv and profileImageIv have no second name, unlike the other five views.
     */
    @NonNull
    public final CustomTV currentDueTv;
    @NonNull
    public final TextViewRegular shopStatusTv;
    /** The same view as shopNameTv (the name other helpers use). */
    @NonNull
    public final CustomBoldTv messageView;
    /** The same view as shopPhoneTv (the name other helpers use). */
    @NonNull
    public final CustomTV statusView;
    /** The same view as shopAddressTv (the name other helpers use). */
    @NonNull
    public final CustomTV timeView;
    /** The same view as shopAreaTv (the name other helpers use). */
    @NonNull
    public final CustomTV titleView;
    /** The same view as shopStatusTv (the name other helpers use). */
    @NonNull
    public final TextViewRegular settingsCache;

    /**
     * Takes eight views and fills thirteen fields; the second names are never passed in, so they
     * cannot point anywhere but at the views they copy.
     */
    public ShopCardBinding(@NonNull CardView root, @NonNull AppCompatImageView profileImageIv, @NonNull CustomBoldTv shopNameTv, @NonNull CustomTV shopPhoneTv, @NonNull CustomTV shopAddressTv, @NonNull CustomTV shopAreaTv, @NonNull CustomTV currentDueTv, @NonNull TextViewRegular shopStatusTv) {
        this.root = root;
        this.profileImageIv = profileImageIv;
        this.shopNameTv = shopNameTv;
        this.shopPhoneTv = shopPhoneTv;
        this.shopAddressTv = shopAddressTv;
        this.shopAreaTv = shopAreaTv;
        this.currentDueTv = currentDueTv;
        this.shopStatusTv = shopStatusTv;
        // The second names are assigned from the parameters, not looked up again: setting text
        // through messageView changes what shopNameTv shows, since both are the same object.
        this.messageView = shopNameTv;
        this.statusView = shopPhoneTv;
        this.timeView = shopAddressTv;
        this.titleView = shopAreaTv;
        this.settingsCache = shopStatusTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ShopCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Unattached inflation; the screens that include the card reach it through bind instead.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the card's own CardView root comes back for bind; attaching is
        // done separately.
        View view = inflater.inflate(R.layout.layout_shop_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static ShopCardBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the message names the missing view.
        int id = 0;
        id = R.id.profileImageIv;
        AppCompatImageView profileImageIv = ViewFinder.findChildViewById(id, rootView);
        if (profileImageIv != null) {
            id = R.id.shopNameTv;
            CustomBoldTv shopNameTv = ViewFinder.findChildViewById(id, rootView);
            if (shopNameTv != null) {
                id = R.id.shopPhoneTv;
                CustomTV shopPhoneTv = ViewFinder.findChildViewById(id, rootView);
                if (shopPhoneTv != null) {
                    id = R.id.shopAddressTv;
                    CustomTV shopAddressTv = ViewFinder.findChildViewById(id, rootView);
                    if (shopAddressTv != null) {
                        id = R.id.shopAreaTv;
                        CustomTV shopAreaTv = ViewFinder.findChildViewById(id, rootView);
                        if (shopAreaTv != null) {
                            id = R.id.currentDueTv;
                            // A card without currentDueTv fails the whole bind, and with it the
                            // enclosing screen's bind.
                            CustomTV currentDueTv = ViewFinder.findChildViewById(id, rootView);
                            if (currentDueTv != null) {
                                id = R.id.shopStatusTv;
                                TextViewRegular shopStatusTv = ViewFinder.findChildViewById(id, rootView);
                                if (shopStatusTv != null) {
                                    // The card root must be a CardView; the enclosing screen
                                    // passes the view it found by R.id.shopCardView, so the
                                    // include's root element is what gets cast.
                                    return new ShopCardBinding((CardView) rootView, profileImageIv, shopNameTv, shopPhoneTv, shopAddressTv, shopAreaTv, currentDueTv, shopStatusTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the card's inner id, for example shopAreaTv, so an error from a screen's
        // bind may name a view that is not in that screen's layout itself.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
