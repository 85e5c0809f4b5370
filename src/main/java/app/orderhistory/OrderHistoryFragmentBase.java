package app.orderhistory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.orderhistory.OrderHistoryFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import n0.c0_2;

public abstract class OrderHistoryFragmentBase<V extends ViewProvider> extends BaseSnackbarFragment<V> implements D9.b_2 {
    public B9.h componentContext;
    public boolean contextReady;
    public volatile B9.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * componentManager is volatile, so a thread that sees it non-null also sees it fully built.
     * The lock plus the second check build at most one.
     */
    @Override
    public final Object a() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new B9.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and contextReady false, this returns null and builds
        // no wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final c0_2 getDefaultViewModelProviderFactory() {
        return H9.b_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * componentContext is built only once. Later calls keep the first wrapper even if the host
     * context changes.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new B9.h(context, this);
            contextReady = a.a_2.k(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The flag keeps this block to one run across both onAttach overloads. The casts throw
        // ClassCastException for another component or fragment type.
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) a();
            OrderHistoryFragment fragment = (OrderHistoryFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new B9.h(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        B9.h componentContext = this.componentContext;
        // The condition holds on a first attach, when componentContext is null, or when the stored
        // wrapper's context is this same activity.
        Z1.f_2.g(componentContext == null || B9.f_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) a();
            OrderHistoryFragment fragment = (OrderHistoryFragment) this;
            component.getClass();
        }
    }
}
