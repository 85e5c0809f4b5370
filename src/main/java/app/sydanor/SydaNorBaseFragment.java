package app.sydanor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.sydanor.SydaNorFragment;

import B9.f_2;
import B9.h;
import app.base.BaseSnackbarFragment;
import di.FragmentComponentImpl;
import n0.c0_2;

/**
 * Base for the verification fragment. Each attach path builds the component context before the
 * one-time injection.
 */
public abstract class SydaNorBaseFragment<V extends M0.a_2> extends BaseSnackbarFragment<V> implements D9.b_2 {

    public h componentContext;
    public boolean usesParentContext;
    public final Object componentLock = new Object();

    /**
     * Volatile, so the unlocked read in a() never sees a half-built manager.
     */
    public volatile f_2 componentManager;

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }

        return componentManager.a();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null. Null is returned then unless an earlier
        // ensureComponentContext set usesParentContext.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final c0_2 getDefaultViewModelProviderFactory() {
        c0_2 delegate = super.getDefaultViewModelProviderFactory();
        return H9.b_2.v(this, delegate);
    }

    public final void ensureComponentContext() {
        // Built once. Later calls keep the first context.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new h(parentContext, this);
            usesParentContext = a.a_2.k(super.getContext());
        }
    }

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The framework's onAttach(Context) may already have run the Activity overload inside
        // super.onAttach; the flag then skips a second injection.
        if (!injected) {
            injected = true;
            SydaNorFragmentInjector injector = (SydaNorFragmentInjector) a();

            SydaNorFragment fragment = (SydaNorFragment) this;
            ((FragmentComponentImpl) injector).singletonComponent.sydaNorDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater standardInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a fresh wrapper; nothing is cached.
        return standardInflater.cloneInContext(new h(standardInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentContext, so a re-attach is checked against the existing
        // context; null means first attach.
        h wrapper = componentContext;
        Z1.f_2.g(
            wrapper == null || f_2.c(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");

        ensureComponentContext();
        // The flag is set before injecting, so injection runs at most once per instance.
        if (!injected) {
            injected = true;
            SydaNorFragmentInjector injector = (SydaNorFragmentInjector) a();

            SydaNorFragment fragment = (SydaNorFragment) this;
            ((FragmentComponentImpl) injector).singletonComponent.sydaNorDependency();
        }
    }

}
