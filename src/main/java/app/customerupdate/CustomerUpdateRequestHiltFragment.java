/*
 * Supplies a lazily built component, a wrapped context and a bound view model factory to a
 * fragment. The first call to generatedComponent creates the ComponentManager under double-checked
 * locking. Either onAttach overload creates the FragmentContextWrapper once and then runs a
 * one-time step guarded by the injected flag. The Activity overload additionally rejects
 * re-attachment to a different activity.
 */
package app.customerupdate;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.customerupdaterequest.CustomerUpdateRequestFragment;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.util2.AppUtils;
import app.scheduling.FontUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;


public abstract class CustomerUpdateRequestHiltFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean usesHiltWrapper;
    /**
     * Volatile so that a thread reading outside the lock sees a fully constructed manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops two racing
        // threads from each creating a manager.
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
        // Before attach, the base context is null and this returns null. Once the wrapper exists
        // and usesHiltWrapper is true, the wrapper keeps being returned even after the base
        // context is gone.
        if (super.getContext() == null && !this.usesHiltWrapper) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through FontUtils.createBoundFactory, and the result
        // serves this fragment's view models.
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // The wrapper and the flag are set only once, from whatever base context exists on the
        // first call.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.usesHiltWrapper = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both onAttach overloads can run for one attach, and the flag keeps this block to a
        // single run.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            // Throws ClassCastException if a subclass other than CustomerUpdateRequestFragment
            // extends this base.
            CustomerUpdateRequestFragment fragment = (CustomerUpdateRequestFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new wrapper built from it and this fragment, so
        // inflated views get a fragment-bound context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if an existing wrapper unwraps to a different activity, which means the fragment
        // is being attached to a second activity.
        Preconditions.checkState(this.componentContext == null || ComponentManager.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            CustomerUpdateRequestFragment fragment = (CustomerUpdateRequestFragment) this;
        }
    }
}
