/*
 * Base binding fragment that wires a subclass into Hilt. It wraps the host context in a
 * FragmentComponentManager wrapper and creates the fragment component lazily under a lock. Each
 * onAttach overload calls super.onAttach, builds the wrapper, then runs inject, and injectedFlag
 * limits inject to one run. When the host has an activity, AndroidX's onAttach(Context) calls
 * onAttach(Activity), so the Activity overload usually does the work first.
 */
package app.bradefen;

import android.content.ContextWrapper;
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

import app.base.BaseBindingFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment<V extends ViewBinding> extends BaseBindingFragment<V> implements GeneratedComponentManager<Object> {

	/**
	 * Volatile so that the check outside the lock in generatedComponent never sees a manager that
	 * is only partly built.
	 */
	public volatile FragmentComponentManager generatedComponentLazy;
 	// Lazy binding
    public ContextWrapper componentManager;
    /**
     * Fixed together with the wrapper; while true, getContext returns the wrapper even after the
     * base context is gone.
     */
    public boolean injected;
    public final Object lock;
    public boolean injectedFlag;

    public HiltBaseFragment() {
        this.lock = new Object();
        this.injectedFlag = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentLazy == null) {
            // Locks only while the manager is still null; the re-check inside the lock stops a
            // second manager being built.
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
        // Returns null before attach, because the base context is null and the flag is still
        // false.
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
        // super.onAttach must come first, since initComponentManager reads super.getContext().
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Only the first call after attach builds anything; the wrapper and flag then stay as they
     * were set.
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
            final CustomerSearchState injector = (CustomerSearchState) this.generatedComponent();
            final ReturnConfirmDialog fragment = (ReturnConfirmDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        // Passes when no wrapper exists yet; on a repeat attach, the activity must match the one
        // the wrapper resolves to.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }
}
