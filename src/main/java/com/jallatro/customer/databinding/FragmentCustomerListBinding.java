/*
 * Looks up every view of the customer list layout once, in the private constructor that inflate
 * calls, and keeps them as final fields for the fragment and its helpers. The included toolbar and
 * error panel are wrapped in their own bindings, bound from their included root views. getView
 * returns the inflated root for code written against ViewProvider.
 */
package com.jallatro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import toolbarbinding.ToolbarBinding;

/**
 * The views of res/layout/fragment_customer_list.xml (com.jallatro.customer.CustomerListFragment).
 * allCheckCb is also checkBox and progressBar also progressPb (the names the screen's helpers use).
 */
public final class FragmentCustomerListBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final CustomET searchEt;
    /** Clears the search field. */
    @NonNull
    public final CustomTV cancelTv;
    /** The list part the error/loading panel hides. */
    @NonNull
    public final ConstraintLayout mainCl;
    @NonNull
    public final RecyclerView itemRv;
    /** Shown while a further page loads. */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressPb;
    @NonNull
    public final FloatingActionButton createCustomerFab;
    /** The selection bar (release request). */
    @NonNull
    public final ConstraintLayout selectionCl;
    /**
     * allCheckCb and checkBox are one CheckBox, so a change listener set through either name
     * replaces the one set through the other.
     */
    @NonNull
    public final CheckBox allCheckCb;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CustomTV selectedCountTv;
    @NonNull
    public final CustomTV dismissSelectionTv;
    @NonNull
    public final CustomBtn releaseBtn;
    @NonNull
    public final ErrorLayoutBinding errorUi;

    /**
     * Every id must exist in fragment_customer_list. findViewById returns null for one that does
     * not, and that null is stored or handed to bind.
     */
    private FragmentCustomerListBinding(@NonNull View root) {
        this.rootView = root;
        // The toolbar's inner views come from ToolbarBinding, which binds the included layout's
        // root found here.
        this.toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        this.searchEt = root.findViewById(R.id.searchEt);
        this.cancelTv = root.findViewById(R.id.cancelTv);
        this.mainCl = root.findViewById(R.id.mainCl);
        this.itemRv = root.findViewById(R.id.itemRv);
        this.progressBar = root.findViewById(R.id.progressBar);
        // This copies the field set on the line above, so it must stay after that lookup; moved
        // earlier, it would copy null.
        this.progressPb = progressBar;
        this.createCustomerFab = root.findViewById(R.id.createCustomerFab);
        this.selectionCl = root.findViewById(R.id.selectionCl);
        this.allCheckCb = root.findViewById(R.id.allCheckCb);
        // The same ordering rule applies: checkBox copies allCheckCb, so both name the one widget.
        this.checkBox = allCheckCb;
        this.selectedCountTv = root.findViewById(R.id.selectedCountTv);
        this.dismissSelectionTv = root.findViewById(R.id.dismissSelectionTv);
        this.releaseBtn = root.findViewById(R.id.releaseBtn);
        this.errorUi = ErrorLayoutBinding.bind(root.findViewById(R.id.errorUi));
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the root gets no container
        // layout params until the caller adds it.
        return new FragmentCustomerListBinding(inflater.inflate(R.layout.fragment_customer_list, null, false));
    }
}
