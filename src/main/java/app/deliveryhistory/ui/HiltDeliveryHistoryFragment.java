package app.deliveryhistory.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.deliveryhistory.DeliveryHistoryFragment;

import app.base.BaseSnackbarFragment;

/**
 * Both onAttach overloads build the context wrapper and run injection at most once, guarded by
 * injected.
 */
public abstract class HiltDeliveryHistoryFragment<V extends M0.a_2> extends BaseSnackbarFragment<V> implements D9.b_2 {

    public B9.h componentContext;
    public boolean contextInjected;
    /**
     * volatile plus the recheck under componentLock keeps a() from creating two instances when
     * called concurrently.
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
        // Returns null before attach unless contextInjected was already set.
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
        // Built once from the first base context. Later attaches reuse this wrapper.
        if (this.componentContext == null) {
            this.componentContext = new B9.h(super.getContext(), this);
            this.contextInjected = a.a_2.k(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            // The flag is set before a() runs, so if that call throws, injection is not retried on
            // the next attach.
            this.injected = true;
            ErrorState component = (ErrorState) a();
            // Throws ClassCastException unless this is a DeliveryHistoryFragment.
            DeliveryHistoryFragment fragment = (DeliveryHistoryFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new B9.h(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext;
        // false only when a wrapper exists and B9.f_2.c returns something other than this activity
        // for it.
        if (componentContext != null && B9.f_2.c(componentContext) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        Z1.f_2.g(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ErrorState component = (ErrorState) a();
            DeliveryHistoryFragment fragment = (DeliveryHistoryFragment) this;
            component.getClass();
        }
    }
}
