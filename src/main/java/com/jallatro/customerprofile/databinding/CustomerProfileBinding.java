/*
 * Finds the customer profile screen's views once, when inflate builds the layout. The order
 * summary, detail rows and pending-update rows go into nested holders that search the same root by
 * their own ids. Several getters return existing fields under other names, some cast to CardView.
 * The root is inflated without a parent, and getView hands it to code written against
 * ViewProvider.
 */
package com.jallatro.customerprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBtn;
import com.mononsoft.jerp.R;

/**
 * The views of res/layout/fragment_customer_profile.xml (com.jallatro.customerprofile.CustomerProfileFragment),
 * under the names app.customerprofile.ui.CustomerProfileStateCollector fills: the customer, the order summary
 * (header), the details (footer), the pending update (extraBinding) and release (labelText) cards.
 */
public final class CustomerProfileBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    /**
     * toolbar is a DetailItemBinding bound from the included toolbar's root; the fragment sets its
     * boldValue title and its toolbarBackIv click.
     */
    @NonNull
    public final DetailItemBinding toolbar;
    @NonNull
    public final NestedScrollView contentSv;
    @NonNull
    public final ImageView customerImageIv;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Header header;
    @NonNull
    public final Footer footer;
    /**
     * This field is typed View; getCard casts it to CardView, which throws ClassCastException if
     * the layout uses another view type there.
     */
    @NonNull
    public final View facilityInfoCv;
    /**
     * The fragment sends VerifyCustomer with the id from the navigation arguments when this is
     * tapped.
     */
    @NonNull
    public final CustomBtn verifyBtn;
    /**
     * The fragment opens the edit screen from this only once profile data has loaded.
     */
    @NonNull
    public final ImageView editCustomerIv;
    @NonNull
    public final TextView mapTv;
    @NonNull
    public final TextView bankListTv;
    /**
     * getNoFacilityFoundTv and getCreditLimitRv both return this view. The fragment hides it when
     * there are no limits and otherwise writes one line per limit.
     */
    @NonNull
    public final TextView creditLimitTv;
    @NonNull
    public final View updateBasicInfoCv;
    /**
     * extraBinding holds the pending-update rows; its getRoot walks up from typeText.
     */
    @NonNull
    public final Extra extraBinding;
    @NonNull
    public final View releaseInfoCv;
    @NonNull
    public final TextView labelText;
    /**
     * The fragment pairs errorUi with contentSv in Holder, so the error panel and the scrolling
     * content are shown in turn.
     */
    @NonNull
    public final ErrorLayoutBinding errorUi;
    /** "Request credit limit": opens the credit-limit request (VeldeTor) for this customer. */
    @NonNull
    public final TextView requestTv;

    /**
     * Every id must exist in fragment_customer_profile, or its field is left null. The nested
     * holders search this same whole root, so their ids must be unique across the entire layout.
     */
    private CustomerProfileBinding(@NonNull View root) {
        this.rootView = root;
        this.toolbar = DetailItemBinding.bind(root.findViewById(R.id.toolbar));
        this.contentSv = root.findViewById(R.id.contentSv);
        this.customerImageIv = root.findViewById(R.id.customerImageIv);
        this.nameText = root.findViewById(R.id.nameText);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.titleText = root.findViewById(R.id.titleText);
        this.statusText = root.findViewById(R.id.statusText);
        this.header = new Header(root);
        this.footer = new Footer(root);
        this.facilityInfoCv = root.findViewById(R.id.facilityInfoCv);
        this.verifyBtn = root.findViewById(R.id.verifyBtn);
        this.editCustomerIv = root.findViewById(R.id.editCustomerIv);
        this.mapTv = root.findViewById(R.id.mapTv);
        this.bankListTv = root.findViewById(R.id.bankListTv);
        this.creditLimitTv = root.findViewById(R.id.creditLimitTv);
        this.updateBasicInfoCv = root.findViewById(R.id.updateBasicInfoCv);
        this.extraBinding = new Extra(root);
        this.releaseInfoCv = root.findViewById(R.id.releaseInfoCv);
        this.labelText = root.findViewById(R.id.labelText);
        this.errorUi = ErrorLayoutBinding.bind(root.findViewById(R.id.errorUi));
        this.requestTv = root.findViewById(R.id.requestTv);
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    // The names app/drararia/ClickDispatcher kind 6 (expand/collapse of the cards) reads; the fragment wires
    // no such listener (its cards stay open).
    public androidx.cardview.widget.CardView getCard() {
        // The cast is made on each call; nothing is cached.
        return (androidx.cardview.widget.CardView) facilityInfoCv;
    }

    public androidx.cardview.widget.CardView getSummaryCard() {
        // The card is looked up on each call rather than stored. The generic findViewById does not
        // check the type here, and the result is null if summaryCv is absent.
        return rootView.findViewById(R.id.summaryCv);
    }

    public androidx.cardview.widget.CardView getBottomCard() {
        // This returns the pending-update card, the same view as updateBasicInfoCv.
        return (androidx.cardview.widget.CardView) updateBasicInfoCv;
    }

    public TextView getNoFacilityFoundTv() {
        return creditLimitTv;
    }

    public TextView getCreditLimitRv() {
        return creditLimitTv;
    }

    /**
     * A getter for the public requestTv field, for callers that use accessor syntax.
     */
    public TextView getRequestTv() {
        return requestTv;
    }

    @NonNull
    public static CustomerProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached; the caller adds the root to the
        // screen.
        return new CustomerProfileBinding(inflater.inflate(R.layout.fragment_customer_profile, null, false));
    }

    /** The order summary: due (titleView), orders, invoices, returns. */
    public static final class Header {
        @NonNull
        public final TextView titleView;
        @NonNull
        public final TextView valueView;
        @NonNull
        public final TextView subtitleView;
        @NonNull
        public final TextView footerView;

        /**
         * Package-private: only the outer binding creates it, passing the whole inflated root.
         */
        Header(@NonNull View root) {
            this.titleView = root.findViewById(R.id.summaryTitleView);
            this.valueView = root.findViewById(R.id.summaryValueView);
            this.subtitleView = root.findViewById(R.id.summarySubtitleView);
            this.footerView = root.findViewById(R.id.summaryFooterView);
        }
    }

    /** The details: name line, display name, phone, email, TIN, trade license, NID, areas, drug license. */
    public static final class Footer {
        /**
         * Every field is a TextView whatever its name. For example, recyclerView and the three
         * checkbox fields are plain text rows found by info-prefixed ids.
         */
        @NonNull
        public final TextView dateView;
        @NonNull
        public final TextView thirdCheckBox;
        @NonNull
        public final TextView titleView;
        @NonNull
        public final TextView priceView;
        @NonNull
        public final TextView recyclerView;
        @NonNull
        public final TextView firstCheckBox;
        @NonNull
        public final TextView secondCheckBox;
        @NonNull
        public final TextView imageView;
        @NonNull
        public final TextView subtitleView;

        Footer(@NonNull View root) {
            this.dateView = root.findViewById(R.id.infoDateView);
            this.thirdCheckBox = root.findViewById(R.id.infoThirdCheckBox);
            this.titleView = root.findViewById(R.id.infoTitleView);
            this.priceView = root.findViewById(R.id.infoPriceView);
            this.recyclerView = root.findViewById(R.id.infoRecyclerView);
            this.firstCheckBox = root.findViewById(R.id.infoFirstCheckBox);
            this.secondCheckBox = root.findViewById(R.id.infoSecondCheckBox);
            this.imageView = root.findViewById(R.id.infoImageView);
            this.subtitleView = root.findViewById(R.id.infoSubtitleView);
        }

        /** The card's rows. */
        public View getRoot() {
            // This walks two parents up from dateView, so dateView must sit two levels below the
            // card's rows; moving it in the layout changes the view returned, and a grandparent
            // that is not a View throws.
            return (View) dateView.getParent().getParent();
        }
    }

    /** The pending profile update. */
    public static final class Extra {
        /**
         * All fourteen rows are TextViews read from root by update-prefixed ids, so those ids must
         * not clash with ids elsewhere in the layout.
         */
        @NonNull
        public final TextView typeText;
        @NonNull
        public final TextView footerText;
        @NonNull
        public final TextView emailText;
        @NonNull
        public final TextView amountText;
        @NonNull
        public final TextView footerDateText;
        @NonNull
        public final TextView codeText;
        @NonNull
        public final TextView remarkText;
        @NonNull
        public final TextView footerCodeText;
        @NonNull
        public final TextView dateText;
        @NonNull
        public final TextView addressText;
        @NonNull
        public final TextView nameText;
        @NonNull
        public final TextView phoneText;
        @NonNull
        public final TextView footerAmountText;
        @NonNull
        public final TextView countText;

        Extra(@NonNull View root) {
            this.typeText = root.findViewById(R.id.updateTypeText);
            this.footerText = root.findViewById(R.id.updateFooterText);
            this.emailText = root.findViewById(R.id.updateEmailText);
            this.amountText = root.findViewById(R.id.updateAmountText);
            this.footerDateText = root.findViewById(R.id.updateFooterDateText);
            this.codeText = root.findViewById(R.id.updateCodeText);
            this.remarkText = root.findViewById(R.id.updateRemarkText);
            this.footerCodeText = root.findViewById(R.id.updateFooterCodeText);
            this.dateText = root.findViewById(R.id.updateDateText);
            this.addressText = root.findViewById(R.id.updateAddressText);
            this.nameText = root.findViewById(R.id.updateNameText);
            this.phoneText = root.findViewById(R.id.updatePhoneText);
            this.footerAmountText = root.findViewById(R.id.updateFooterAmountText);
            this.countText = root.findViewById(R.id.updateCountText);
        }

        /** The card's rows. */
        public View getRoot() {
            // The same two-levels-up rule as Footer.getRoot applies, anchored on typeText instead.
            return (View) typeText.getParent().getParent();
        }
    }
}
