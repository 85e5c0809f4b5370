/*
 * Gives typed, final references to every view of the invoice delivery layout, found once at bind
 * time, so screen code reads fields instead of searching by id. inflate always inflates without
 * attaching, adds the root to the parent only on request, and passes it to bind. bind walks the
 * ids in a fixed order, each lookup nested inside the success of the one before. It builds the
 * binding only if all twenty-four views are found, and otherwise throws naming the first missing
 * one. The toolbar, customer card and error panel are included layouts bound through their own
 * binding classes.
 */
package com.jallatro.invoicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the invoice delivery screen (res/layout/fragment_invoice_details.xml): toolbar with the
 * edit action, the customer card, invoice number and status, the products, the amounts, the two
 * options and the actions; the shared error/loading panel over the content.
 */
public final class InvoiceDetailsBinding implements ViewBinding {
    /**
     * The layout's own root, passed in by bind after the LinearLayout cast; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The included toolbar, held as its binding; the fragment sets its boldValue title and
     * toolbarBackIv back action through it.
     */
    @NonNull
    public final ToolbarBinding headerLayout;
    /**
     * The scroll container of the content; the fragment's Holder pairs it with errorUi, so the
     * whole content, not only the list, gives way to the error panel.
     */
    @NonNull
    public final NestedScrollView contentLayout;
    /**
     * The customer card, bound by ShopCardBinding in this package; the collection screen imports
     * that same class for its own card.
     */
    @NonNull
    public final ShopCardBinding shopCardView;
    /**
     * invoiceNoTv and statusTv are of different classes, CustomBoldTv and TextViewRegular, and
     * bind's typed lookups hold the layout to exactly these.
     */
    @NonNull
    public final CustomBoldTv invoiceNoTv;
    @NonNull
    public final TextViewRegular statusTv;
    /**
     * The product list; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView itemsRv;
    /**
     * Value text views for the amounts; the binding only holds them and writes no text.
     */
    @NonNull
    public final CustomTV tpValueTv;
    @NonNull
    public final CustomTV vatValueTv;
    @NonNull
    public final CustomTV totalAmountValueTv;
    /**
     * Held as the whole LinearLayout row, not just its value, as are returnAmountGroup and
     * netTotalGroup.
     */
    @NonNull
    public final LinearLayout discountGroup;
    @NonNull
    public final CustomTV invoiceDiscountValueTv;
    @NonNull
    public final CustomTV netPayValueTv;
    @NonNull
    public final CustomTV decimalDiscountTv;
    @NonNull
    public final LinearLayout returnAmountGroup;
    @NonNull
    public final CustomTV returnAmountText;
    @NonNull
    public final LinearLayout netTotalGroup;
    @NonNull
    public final CustomTV returnPayDifference;
    /**
     * Two option checkboxes; the binding sets no listener and no checked state, so their state is
     * whatever the layout and screen code give them.
     */
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final CheckBox instantCreditCb;
    /**
     * The four action buttons; the fragment ties them to InvoiceDetailsActions modes 0 to 3 in
     * field order, from cancelBtn to viewPaymentBtn.
     */
    @NonNull
    public final CustomBtn cancelBtn;
    @NonNull
    public final CustomBtn proceedBtn;
    @NonNull
    public final CustomBtn splitShareBtn;
    @NonNull
    public final CustomBtn viewPaymentBtn;
    /**
     * The included error panel, bound by ErrorLayoutBinding and looked up last, so its absence is
     * reported only when every other view was found.
     */
    @NonNull
    public final ErrorLayoutBinding errorUi;

    public InvoiceDetailsBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding headerLayout, @NonNull NestedScrollView contentLayout, @NonNull ShopCardBinding shopCardView, @NonNull CustomBoldTv invoiceNoTv, @NonNull TextViewRegular statusTv, @NonNull RecyclerView itemsRv, @NonNull CustomTV tpValueTv, @NonNull CustomTV vatValueTv, @NonNull CustomTV totalAmountValueTv, @NonNull LinearLayout discountGroup, @NonNull CustomTV invoiceDiscountValueTv, @NonNull CustomTV netPayValueTv, @NonNull CustomTV decimalDiscountTv, @NonNull LinearLayout returnAmountGroup, @NonNull CustomTV returnAmountText, @NonNull LinearLayout netTotalGroup, @NonNull CustomTV returnPayDifference, @NonNull CheckBox agreeCheckBox, @NonNull CheckBox instantCreditCb, @NonNull CustomBtn cancelBtn, @NonNull CustomBtn proceedBtn, @NonNull CustomBtn splitShareBtn, @NonNull CustomBtn viewPaymentBtn, @NonNull ErrorLayoutBinding errorUi) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.shopCardView = shopCardView;
        this.invoiceNoTv = invoiceNoTv;
        this.statusTv = statusTv;
        this.itemsRv = itemsRv;
        this.tpValueTv = tpValueTv;
        this.vatValueTv = vatValueTv;
        this.totalAmountValueTv = totalAmountValueTv;
        this.discountGroup = discountGroup;
        this.invoiceDiscountValueTv = invoiceDiscountValueTv;
        this.netPayValueTv = netPayValueTv;
        this.decimalDiscountTv = decimalDiscountTv;
        this.returnAmountGroup = returnAmountGroup;
        this.returnAmountText = returnAmountText;
        this.netTotalGroup = netTotalGroup;
        this.returnPayDifference = returnPayDifference;
        this.agreeCheckBox = agreeCheckBox;
        this.instantCreditCb = instantCreditCb;
        this.cancelBtn = cancelBtn;
        this.proceedBtn = proceedBtn;
        this.splitShareBtn = splitShareBtn;
        this.viewPaymentBtn = viewPaymentBtn;
        this.errorUi = errorUi;
    }

    /**
     * Returns the root that inflate may already have added to a parent; the fragment's
     * createBinding uses the one-argument inflate, so there nothing is attached.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the root's layout_ attributes are not resolved against any
        // container, and the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's root, which bind needs,
        // rather than the parent; attaching is done separately below.
        View view = inflater.inflate(R.layout.fragment_invoice_details, parent, false);
        if (attachToParent) {
            // Added only when asked; addView then uses the layout params the parent generated for
            // the view during inflation.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static InvoiceDetailsBinding bind(@NonNull View rootView) {
        // id always holds the id most recently looked up, so the throw at the end names exactly
        // the view that was missing.
        int id = 0;
        id = R.id.headerLayout;
        // Included layouts are found as plain Views and wrapped by their binding's bind, which
        // throws for a missing inner view using that inner id.
        View headerLayoutView = ViewFinder.findChildViewById(id, rootView);
        // Each check nests the next lookup, so the first null falls straight through all the
        // closing braces to the throw, and later ids are never looked up.
        if (headerLayoutView != null) {
            ToolbarBinding headerLayout = ToolbarBinding.bind(headerLayoutView);
            id = R.id.contentLayout;
            // Typed by assignment: the lookup's generic result is checked against NestedScrollView
            // here, so a view with this id of another class throws ClassCastException rather than
            // returning null.
            NestedScrollView contentLayout = ViewFinder.findChildViewById(id, rootView);
            if (contentLayout != null) {
                id = R.id.shopCardView;
                View shopCardViewView = ViewFinder.findChildViewById(id, rootView);
                if (shopCardViewView != null) {
                    ShopCardBinding shopCardView = ShopCardBinding.bind(shopCardViewView);
                    id = R.id.invoiceNoTv;
                    CustomBoldTv invoiceNoTv = ViewFinder.findChildViewById(id, rootView);
                    if (invoiceNoTv != null) {
                        id = R.id.statusTv;
                        TextViewRegular statusTv = ViewFinder.findChildViewById(id, rootView);
                        if (statusTv != null) {
                            id = R.id.itemsRv;
                            RecyclerView itemsRv = ViewFinder.findChildViewById(id, rootView);
                            if (itemsRv != null) {
                                id = R.id.tpValueTv;
                                CustomTV tpValueTv = ViewFinder.findChildViewById(id, rootView);
                                if (tpValueTv != null) {
                                    id = R.id.vatValueTv;
                                    CustomTV vatValueTv = ViewFinder.findChildViewById(id, rootView);
                                    if (vatValueTv != null) {
                                        id = R.id.totalAmountValueTv;
                                        CustomTV totalAmountValueTv = ViewFinder.findChildViewById(id, rootView);
                                        if (totalAmountValueTv != null) {
                                            id = R.id.discountGroup;
                                            // discountGroup, returnAmountGroup and netTotalGroup
                                            // must be LinearLayouts or subclasses in the layout,
                                            // or the same typed check fails.
                                            LinearLayout discountGroup = ViewFinder.findChildViewById(id, rootView);
                                            if (discountGroup != null) {
                                                id = R.id.invoiceDiscountValueTv;
                                                CustomTV invoiceDiscountValueTv = ViewFinder.findChildViewById(id, rootView);
                                                if (invoiceDiscountValueTv != null) {
                                                    id = R.id.netPayValueTv;
                                                    CustomTV netPayValueTv = ViewFinder.findChildViewById(id, rootView);
                                                    if (netPayValueTv != null) {
                                                        id = R.id.decimalDiscountTv;
                                                        CustomTV decimalDiscountTv = ViewFinder.findChildViewById(id, rootView);
                                                        if (decimalDiscountTv != null) {
                                                            id = R.id.returnAmountGroup;
                                                            LinearLayout returnAmountGroup = ViewFinder.findChildViewById(id, rootView);
                                                            if (returnAmountGroup != null) {
                                                                id = R.id.returnAmountText;
                                                                CustomTV returnAmountText = ViewFinder.findChildViewById(id, rootView);
                                                                if (returnAmountText != null) {
                                                                    id = R.id.netTotalGroup;
                                                                    LinearLayout netTotalGroup = ViewFinder.findChildViewById(id, rootView);
                                                                    if (netTotalGroup != null) {
                                                                        id = R.id.returnPayDifference;
                                                                        CustomTV returnPayDifference = ViewFinder.findChildViewById(id, rootView);
                                                                        if (returnPayDifference != null) {
                                                                            id = R.id.agreeCheckBox;
                                                                            // Both checkboxes are looked up as CheckBox; a
                                                                            // subclass of CheckBox in the layout passes the
                                                                            // check.
                                                                            CheckBox agreeCheckBox = ViewFinder.findChildViewById(id, rootView);
                                                                            if (agreeCheckBox != null) {
                                                                                id = R.id.instantCreditCb;
                                                                                CheckBox instantCreditCb = ViewFinder.findChildViewById(id, rootView);
                                                                                if (instantCreditCb != null) {
                                                                                    id = R.id.cancelBtn;
                                                                                    // The buttons must be CustomBtn or a subclass, or
                                                                                    // the typed lookup throws.
                                                                                    CustomBtn cancelBtn = ViewFinder.findChildViewById(id, rootView);
                                                                                    if (cancelBtn != null) {
                                                                                        id = R.id.proceedBtn;
                                                                                        CustomBtn proceedBtn = ViewFinder.findChildViewById(id, rootView);
                                                                                        if (proceedBtn != null) {
                                                                                            id = R.id.splitShareBtn;
                                                                                            CustomBtn splitShareBtn = ViewFinder.findChildViewById(id, rootView);
                                                                                            if (splitShareBtn != null) {
                                                                                                id = R.id.viewPaymentBtn;
                                                                                                CustomBtn viewPaymentBtn = ViewFinder.findChildViewById(id, rootView);
                                                                                                if (viewPaymentBtn != null) {
                                                                                                    id = R.id.errorUi;
                                                                                                    View errorUiView = ViewFinder.findChildViewById(id, rootView);
                                                                                                    if (errorUiView != null) {
                                                                                                        // ErrorLayoutBinding.bind can itself throw for a
                                                                                                        // missing inner view before this method's own throw
                                                                                                        // is reached.
                                                                                                        ErrorLayoutBinding errorUi = ErrorLayoutBinding.bind(errorUiView);
                                                                                                        // The root cast assumes the layout's top element is
                                                                                                        // a LinearLayout; another root throws
                                                                                                        // ClassCastException even when every child was
                                                                                                        // found. Argument order must match the
                                                                                                        // constructor's, as many arguments share the type
                                                                                                        // CustomTV and a swap would still compile.
                                                                                                        return new InvoiceDetailsBinding((LinearLayout) rootView, headerLayout, contentLayout, shopCardView, invoiceNoTv, statusTv, itemsRv, tpValueTv, vatValueTv, totalAmountValueTv, discountGroup, invoiceDiscountValueTv, netPayValueTv, decimalDiscountTv, returnAmountGroup, returnAmountText, netTotalGroup, returnPayDifference, agreeCheckBox, instantCreditCb, cancelBtn, proceedBtn, splitShareBtn, viewPaymentBtn, errorUi);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the id's
        // package:type/name. For example, a layout without proceedBtn fails right after cancelBtn
        // is found and names proceedBtn.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
