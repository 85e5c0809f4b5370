/*
 * Base fragment that wires Hilt into a view-binding fragment. It builds a FragmentComponentManager
 * lazily on first use and wraps the host context in Hilt's ContextWrapper. getContext and layout
 * inflation both return that wrapper, and Hilt's factory supplies view models. On attach, each
 * onAttach overload calls super, then initContext, then injectMembers, which copies a Gson from
 * the singleton component into the subclass exactly once.
 */
package app.customerselection.ui;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment;

import app.base.BaseSnackbarFragment;
import app.di2.ViewModelComponent;

public abstract class HiltCustomerSelectionFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile, so a thread passing the unlocked null check in generatedComponent sees a fully
     * built manager. The lock ensures concurrent first calls create only one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super has no context, so this returns null unless contextInjected was
        // already set. After that, the wrapper is built on demand and returned instead of the raw
        // context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the platform default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Runs only once: after the wrapper exists, later calls leave it and contextInjected
        // unchanged.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When true, getContext keeps returning the wrapper even after super.getContext()
            // becomes null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Only works when the runtime object is a RegularOrderCustomerSelectionFragment and the
     * component is both an ApiCallScope and a ViewModelComponent; otherwise the casts throw
     * ClassCastException.
     */
    public final void injectMembers() {
        // Both onAttach overloads call this, so the flag keeps the Gson lookup from repeating.
        if (!this.injected) {
            this.injected = true;
            ((RegularOrderCustomerSelectionFragment) this).gson = (Gson) ((ViewModelComponent) ((ApiCallScope) generatedComponent())).singletonComponent.gsonProvider.get();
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
        // Inflated views get a context tied to this fragment's component, not the bare activity
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext;
        // If a wrapper already exists for a different activity, sameContext is false and
        // checkState throws IllegalStateException. On a first attach (wrapper still null) or a
        // re-attach to the same activity, the check passes.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }
}
