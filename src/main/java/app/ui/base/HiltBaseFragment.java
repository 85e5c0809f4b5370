package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;

import B9.f_2;
import B9.h;
import app.base.BaseBindingFragment;
import di.FragmentComponentImpl;
import n0.c0_2;

/**
 * Base for fragments that get dependencies from a per-fragment component. Every lifecycle entry
 * point goes through ensureComponentContext before injection.
 */
public abstract class HiltBaseFragment<V extends M0.a_2> extends BaseBindingFragment<V> implements D9.b_2 {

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

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectGson();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater standardInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a fresh wrapper; nothing is cached.
        return standardInflater.cloneInContext(new h(standardInflater, this));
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

    // Injects the fragment's Gson from the component, only once.
    public final void injectGson() {
        if (!injected) {
            injected = true;
            DralaLorFragmentInjector injector = (DralaLorFragmentInjector) a();
            ((DralaLorFragment) this).gson = (Gson) ((FragmentComponentImpl) injector).singletonComponent.gsonProvider.get();
        }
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
        // The framework's onAttach(Context) may already have called this overload; the injected
        // flag stops a second injection.
        injectGson();
    }

}
