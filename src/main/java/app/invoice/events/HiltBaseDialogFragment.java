/*
 * Gives a binding fragment its injection hooks: a lazily created component manager, a wrapped
 * context for getContext and inflation, and a view model factory routed through the component.
 * Both onAttach overloads run the base attach, create the context wrapper, then inject once,
 * guarded by injected. Injection casts this to InvoiceStatusSheet, so a subclass of another type
 * throws ClassCastException on its first attach.
 */
package app.invoice.events;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseDialogFragment<V extends ViewBinding>
        extends BaseBindingFragment<V>
        implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    public boolean contextWrapperInjected;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock on later calls, and the second
        // check keeps two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context and the flag is false, so null is returned
        // instead of building a wrapper around nothing.
        if (super.getContext() == null && !contextWrapperInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Needs a base context, so it must run after super.onAttach; the wrapper is built once
            // and nothing here clears it.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // When the host is an activity, the base onAttach(Context) also calls onAttach(Activity),
        // so this block is reached twice per attach; the flag lets only the first run.
        if (!injected) {
            injected = true;
            ViewModelComponent handler = (ViewModelComponent) generatedComponent();
            InvoiceStatusSheet fragment = (InvoiceStatusSheet) this;
            // Nothing to inject; only the component's presence is checked
            handler.getClass();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // Fails with this message when a wrapper from an earlier attach belongs to a different
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ViewModelComponent handler = (ViewModelComponent) generatedComponent();
            InvoiceStatusSheet fragment = (InvoiceStatusSheet) this;
            // Nothing to inject; only the component's presence is checked
            handler.getClass();
        }
    }
}
