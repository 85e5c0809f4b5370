/*
 * Base for view-binding fragments managed by Hilt. It lazily makes one FragmentComponentManager,
 * wraps the fragment's context and layout inflater in Hilt's context wrapper, and routes default
 * view model creation through Hilt's fragment factory. On first attach it fetches the component as
 * a FragmentInjector. Both onAttach overloads call ensureContextWrapper before getContext is
 * expected to return the wrapper.
 */
package app.fragment2;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.BaseBindingFragment;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class BaseHiltFragment<V extends ViewBinding> extends BaseBindingFragment<V>
        implements GeneratedComponentManager<Object> {

    public ContextWrapper componentManager;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * Read from Hilt's FragmentGetContextFix flag when the wrapper is created. When true,
     * getContext returns the wrapper even once the host context is gone.
     */
    public boolean contextWrapperDisabled;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix flag off, a detached fragment reports a null context instead of the stale
        // wrapper.
        if (super.getContext() == null && !this.contextWrapperDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity would keep a wrapper over the old one, so
        // this throws IllegalStateException in that case.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injection runs only once per instance
        if (!injected) {
            injected = true;
            FragmentInjector entryPoint = (FragmentInjector) generatedComponent();
            // The cast requires every instance of this base to be an OrderStatusFragment; any
            // other subclass throws ClassCastException on first attach.
            OrderStatusFragment holder = (OrderStatusFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector entryPoint = (FragmentInjector) generatedComponent();
            OrderStatusFragment holder = (OrderStatusFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapper context, so they see the same Hilt context that
        // getContext returns.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Reads the flag from the unwrapped host context, and the value stays fixed for the
            // wrapper's lifetime.
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
