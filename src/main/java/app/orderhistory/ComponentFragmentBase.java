/*
 * Hilt plumbing for a binding fragment. It lazily creates one FragmentComponentManager per
 * fragment, wraps the host context with it, and runs member injection once on attach. Both
 * onAttach overloads call ensureContext before injecting, so the wrapper exists before
 * generatedComponent is first used. Afterwards, getContext and onGetLayoutInflater hand out that
 * wrapper instead of the raw host context. The injection step casts this fragment to
 * OrderHistoryFilterFragment, so any other subclass fails with ClassCastException on attach.
 */
package app.orderhistory;

import android.content.ContextWrapper;
import app.di2.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseBindingFragment;
import app.binding2.ViewProvider;
import androidx.lifecycle.ViewModelProvider;

public abstract class ComponentFragmentBase<V extends ViewProvider> extends BaseBindingFragment<V> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile, so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from each creating a manager.
        if (componentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and contextReady is false. When the
        // flag is true, a detached fragment keeps returning its cached wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // This flag keeps injection to a single run, because both onAttach overloads contain this
        // block and both may execute during one attach.
        if (!injected) {
            injected = true;
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            OrderHistoryFilterFragment fragment = (OrderHistoryFilterFragment) this;
            // This injection step assigns no fields. Calling getClass throws NullPointerException
            // if generatedComponent returned null.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper built from it and this fragment, so views inflated
        // through it get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is recomputed only when the wrapper is first built. Later calls leave both
            // the wrapper and the flag untouched.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A repeat attach is accepted only if the activity behind the existing wrapper is the same
        // one passed here. Otherwise the check throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            OrderHistoryFilterFragment fragment = (OrderHistoryFilterFragment) this;
            component.getClass();
        }
    }
}
