package app.customerselection.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment;

import app.base.BaseSnackbarFragment;
import app.di2.ViewModelComponent;

/**
 * Both onAttach overloads initialize the context and inject once. The injected flag keeps the
 * second call from repeating the work.
 */
public abstract class HiltCustomerSelectionFragment<V extends M0.a_2> extends BaseSnackbarFragment<V> implements D9.b_2 {
    public B9.h componentContext;
    public boolean contextInjected;
    /**
     * volatile lets the unlocked null check in a() see a fully constructed object. The lock then
     * makes sure only one gets created.
     */
    public volatile B9.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new B9.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null unless contextInjected was already set.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final n0.c0_2 getDefaultViewModelProviderFactory() {
        return H9.b_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // The wrapper is built only once, from the first base context seen. Later calls reuse it.
        if (this.componentContext == null) {
            this.componentContext = new B9.h(super.getContext(), this);
            this.contextInjected = a.a_2.k(super.getContext());
        }
    }

    public final void injectMembers() {
        // The flag is set before lookup, so if lookup throws, a later attach won't try again.
        if (!this.injected) {
            this.injected = true;
            ((RegularOrderCustomerSelectionFragment) this).gson = (Gson) ((ViewModelComponent) ((ApiCallScope) a())).singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a fresh clone, leaving the inflater from super unchanged.
        return onGetLayoutInflater.cloneInContext(new B9.h(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext;
        // false only when a wrapper already exists and B9.f_2.c returns something other than this
        // activity for it.
        if (componentContext != null && B9.f_2.c(componentContext) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        Z1.f_2.g(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }
}
