/*
 * Base fragment that sets up Hilt injection for the customer list screen. It lazily builds the
 * component manager with double-checked locking, and wraps the host context in a
 * FragmentContextWrapper that getContext and the layout inflater both hand out. Either onAttach
 * overload runs the entry-point lookup, and the injectionDone flag keeps it to one run per
 * instance.
 */
package app.customer.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.customer.CustomerListFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    /**
     * Built on the first attach from super.getContext(), then reused; getContext returns it
     * instead of the raw host context.
     */
    public FragmentContextWrapper componentManager;
    public boolean contextInjected;
    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile ComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for a single attach, so this flag stops the second one from
     * repeating the entry-point lookup.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.get();
    }

    @Override
    public final Context getContext() {
        // Before attach, the super context is null and the flag is false, so null is returned.
        // Once contextInjected is true, the wrapper is returned even when the super context is
        // null again.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to FontUtils.createBoundFactory together with this fragment
        // and returns the factory it gives back.
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            // Set from AppUtils.isGetContextFixDisabled on the host context; getContext reads it
            // to decide whether to return null when no host context is present.
            this.contextInjected = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        // The component must implement CustomerListEntryPoint, otherwise the cast throws. The
        // getClass call then throws NullPointerException if the component is null.
        CustomerListEntryPoint customerListEntryPoint = (CustomerListEntryPoint) generatedComponent();
        CustomerListFragment injectedCustomerListFragment = (CustomerListFragment) this;
        customerListEntryPoint.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper around this fragment, so views inflated through it are built
        // with a fragment-bound context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // A second attach must come from the same activity that the existing wrapper holds; any
        // other activity fails the check with IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        CustomerListEntryPoint customerListEntryPoint = (CustomerListEntryPoint) generatedComponent();
        CustomerListFragment injectedCustomerListFragment = (CustomerListFragment) this;
        customerListEntryPoint.getClass();
    }
}
