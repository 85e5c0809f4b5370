/*
 * Base for PendingDeliveryFragment that sets up Hilt wiring: a lazily built ComponentManager, a
 * FragmentContextWrapper around the host context, and a one-time component lookup on attach. Both
 * onAttach overloads create the wrapper first, then share the injected flag, so the lookup runs
 * once. A component or subclass of the wrong type fails fast with ClassCastException at attach
 * time. ViewModel factories are bound through FontUtils.createBoundFactory.
 */
package pendingdelivery.list;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import androidx.viewbinding.ViewBinding;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import com.jallatro.pendingdelivery.PendingDeliveryFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class PendingDeliveryHiltBase<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean hasInjectedContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the re-check inside the lock keeps racing threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final Context getContext() {
        // Null only before attach with the flag false; once the flag was set true, the wrapper is
        // returned even after the host context is gone.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Computed only with the first wrapper, so later calls cannot change it.
            this.hasInjectedContext = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        // Set before the lookup, so any repeat call through either onAttach overload returns
        // early.
        this.injected = true;
        // Nothing is injected; only the component and fragment types are checked.
        ViewModelComponent injector = (ViewModelComponent) generatedComponent();
        PendingDeliveryFragment fragment = (PendingDeliveryFragment) this;
        // Calling getClass makes a null component throw NullPointerException at this point.
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built for every inflater request, so inflated views resolve this
        // fragment's context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists but unwraps to a different activity than the one now
        // attaching.
        Preconditions.checkState(contextWrapper == null || ComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ViewModelComponent injector = (ViewModelComponent) generatedComponent();
        PendingDeliveryFragment fragment = (PendingDeliveryFragment) this;
        injector.getClass();
    }
}
