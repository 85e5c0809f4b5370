package app.fragment2;

import B9.f_2;
import B9.h;
import app.base.BaseBindingFragment;
import n0.c0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base fragment whose getContext() returns the wrapper in componentManager and which injects
 * itself once, on the first attach.
 */
public abstract class BaseHiltFragment<V extends M0.a_2> extends BaseBindingFragment<V>
        implements D9.b_2 {

    public h componentManager;
    /**
     * Volatile, so the unlocked read in a() never sees a partly built f_2.
     */
    public volatile f_2 componentManagerCache;
    public final Object componentManagerLock = new Object();
    public boolean contextWrapperDisabled;
    /**
     * Nothing in this class resets this flag, so re-attaching the same instance does not inject
     * again.
     */
    public boolean injected = false;

    @Override
    public final Object a() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that two threads racing here still build only
                // one f_2.
                if (componentManagerCache == null) {
                    componentManagerCache = new f_2(this);
                }
            }
        }
        return componentManagerCache.a();
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null unless the wrapper is disabled. In that case the
        // wrapper built earlier is returned.
        if (super.getContext() == null && !this.contextWrapperDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentManager;
    }

    @Override
    public final c0_2 getDefaultViewModelProviderFactory() {
        return H9.b_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // As the message states, attaching again with a different Context fails here.
        Z1.f_2.g(componentManager == null || f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injection runs only once per instance
        if (!injected) {
            // Set before the lookup, so a throw from a() also prevents a retry.
            injected = true;
            FragmentInjector entryPoint = (FragmentInjector) a();
            // Throws ClassCastException unless the concrete subclass implements InjectedFragment.
            InjectedFragment holder = (InjectedFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The framework's onAttach(Context) also calls onAttach(Activity) when the host is an
        // Activity, and this flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            FragmentInjector entryPoint = (FragmentInjector) a();
            InjectedFragment holder = (InjectedFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get an h as their context instead of the
        // raw host context.
        return layoutInflater.cloneInContext(new h(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Built only once. contextWrapperDisabled is fixed from the context seen on that first
        // call.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new h(context, this);
            contextWrapperDisabled = a.a_2.k(super.getContext());
        }
    }
}
