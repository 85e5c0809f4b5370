package app.creditlimit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment;

import app.base.BaseSnackbarFragment;
import n0.c0_2;

/**
 * Builds the wrapped context on first attach and runs inject once per instance.
 */
public abstract class CreditLimitBaseFragment<V extends M0.a_2> extends BaseSnackbarFragment<V> implements D9.b_2 {
    public B9.h componentContext;
    public boolean contextFlag;
    /**
     * volatile is needed for the double-checked lock in a(), so other threads never see a
     * half-built manager.
     */
    public volatile B9.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        // Lazily create the component manager once, guarded by double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new B9.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextFlag was set. Otherwise it returns the wrapped
        // componentContext, never the raw one.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final c0_2 getDefaultViewModelProviderFactory() {
        return H9.b_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call builds componentContext; later calls keep it even if super.getContext()
     * changes.
     */
    public final void initContext() {
        if (componentContext == null) {
            componentContext = new B9.h(super.getContext(), this);
            contextFlag = a.a_2.k(super.getContext());
        }
    }

    /**
     * The injected flag makes repeated attaches inject once. The cast throws ClassCastException
     * for subclasses other than CreditLimitRequestDetailsFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            Action injector = (Action) this.a();
            CreditLimitRequestDetailsFragment fragment = (CreditLimitRequestDetailsFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated by this fragment see a B9.h wrapper instead of the plain inflater
        // context.
        return inflater.cloneInContext(new B9.h(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // z is false only when a cached componentContext belongs to another activity, the case the
        // message below rejects.
        if (componentContext != null && B9.f_2.c(componentContext) != activity) {
            z = false;
        }
        Z1.f_2.g(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
