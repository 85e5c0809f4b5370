/*
 * Base binding fragment for Hilt wiring. It creates its FragmentComponentManager lazily with
 * double-checked locking and gives the framework a wrapped context, a wrapped inflater and a Hilt
 * view model factory. Attach builds the context wrapper from the host context and then runs a
 * one-time inject step guarded by injectedFlag. The Activity overload also checks that a repeat
 * attach comes from the same activity.
 */
package app.hilt;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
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
import androidx.lifecycle.ViewModelProvider;

public abstract class SharedHiltFragment<V extends ViewBinding> extends BaseBindingFragment<V> implements GeneratedComponentManager<Object> {

	/**
	 * Volatile because generatedComponent reads it outside the lock.
	 */
	public volatile FragmentComponentManager generatedComponentLazy;
 	// Lazy binding
    public ContextWrapper componentManager;
    /**
     * Fixed by initComponentManager; while true, getContext returns the wrapper even when the base
     * context is null.
     */
    public boolean injected;
    public final Object lock;
    public boolean injectedFlag;

    public SharedHiltFragment() {
        this.lock = new Object();
        this.injectedFlag = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentLazy == null) {
            // The lock is taken only while the field is null; checking again inside it stops a
            // second manager from being created.
            synchronized (this.lock) {
                if (this.generatedComponentLazy == null) {
                    this.generatedComponentLazy = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentLazy.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and the flag false, this returns null.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        // The order matters: super.onAttach supplies the context that initComponentManager wraps,
        // and inject comes after.
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper context, so views it inflates reach this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Builds the wrapper only once; later calls change neither the wrapper nor the flag.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // the component has no members to inject into this fragment
            final ViewModelComponent injector = (ViewModelComponent) this.generatedComponent();
            final DoctorSelectSheet fragment = (DoctorSelectSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        // A first attach passes with no wrapper; any later attach must come from the activity that
        // the wrapper already resolves to.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }
}
