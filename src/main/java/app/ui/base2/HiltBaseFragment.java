/*
 * Gives BatchSelectionFragment a lazily created component, a fragment-bound context wrapper and a
 * bound view model factory. Both onAttach overloads create the wrapper once and call
 * injectFragment. The first time, injectFragment sets the fragment's Gson from the component's
 * singleton provider. The component manager is built under double-checked locking, and the
 * Activity overload rejects attachment to a second activity.
 */
package app.ui.base2;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.quavetor.batchselection.BatchSelectionFragment;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.util2.AppUtils;
import app.scheduling.FontUtils;

import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.internal.Preconditions;


public abstract class HiltBaseFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean usesHiltWrapper;
    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids taking the lock after creation. The inner check stops two racing
        // threads from building two managers.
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
        // Returns null before attach. Once usesHiltWrapper is true, the existing wrapper is still
        // returned after the base context is gone.
        if (super.getContext() == null && !this.usesHiltWrapper) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Built once from the base context present on the first call; later calls keep that
        // wrapper.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.usesHiltWrapper = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, so the flag keeps the Gson lookup to one run per
        // fragment instance.
        if (!this.injected) {
            this.injected = true;
            // The cast of this to BatchSelectionFragment throws ClassCastException for any other
            // subclass. Gson comes from the singleton component's provider.
            ViewModelComponent action = (ViewModelComponent) generatedComponent();
            ((BatchSelectionFragment) this).gson = (Gson) ((ViewModelComponent) action).singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a fresh wrapper, so inflated views see this
        // fragment's context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper unwraps to a different activity than the one now
        // attaching.
        Preconditions.checkState(this.componentContext == null || ComponentManager.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }
}
