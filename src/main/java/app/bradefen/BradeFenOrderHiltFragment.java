/*
 * Base for the order fragment that wires it into Hilt. It wraps the host context in a
 * FragmentComponentManager wrapper, builds the fragment component lazily under a lock, and on
 * attach puts a Gson from the singleton component into the BradeFenOrderFragment subclass. Both
 * onAttach overloads call initComponentManager and then injectFragment. The AndroidX
 * onAttach(Context) calls onAttach(Activity) when the host has an activity, so the first pass does
 * the work and the second pass finds it done.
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

import com.google.gson.Gson;
import com.jallatro.placereturnorder.BradeFenOrderFragment;

import app.base.BaseSnackbarFragment;
import app.di2.ViewModelComponent;
import androidx.lifecycle.ViewModelProvider;

public abstract class BradeFenOrderHiltFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager generatedComponentLazy;
 	// Lazy binding.
    public ContextWrapper componentManager;
    /**
     * Set once in initComponentManager; when true, getContext keeps returning the wrapper after
     * super.getContext() becomes null.
     */
    public boolean injected;
	public final Object lock;

    public boolean injectedFlag;

    /**
     * Builds the wrapper only on the first call after attach. Later calls keep that wrapper and
     * its flag, so a new host context is not picked up here.
     */
    public final void initComponentManager() {
		if (this.componentManager == null) {
			this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

    /**
     * This fails with ClassCastException unless the instance is a BradeFenOrderFragment and the
     * component has the cast types. The flag stops a second Gson lookup when both onAttach
     * overloads run.
     */
    public final void injectFragment() {
		if (!this.injectedFlag) {
			this.injectedFlag = true;
			((BradeFenOrderFragment) this).gson = (Gson) ((ViewModelComponent) ((ViewModelComponent) this
					.generatedComponent())).singletonComponent.gsonProvider.get();
		}
	}

    public	BradeFenOrderHiltFragment() {
		this.lock = new Object();
		this.injectedFlag = false;
	}

	@Override
    public final Object generatedComponent() {
		// Double-checked locking: the usual path skips the lock, and the second check inside it
		// stops two threads from creating two managers.
		if (this.generatedComponentLazy == null) {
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
		// Before the first attach there is no wrapper and the flag is false, so this returns null
		// like a plain fragment.
		if (super.getContext() == null && !this.injected) {
			return null;
		}
		this.initComponentManager();
		return ((Context) this.componentManager);
	}

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this,
				super.getDefaultViewModelProviderFactory());
	}

    @Override
    public final void onAttach(final Context context) {
		// super.onAttach runs first so that super.getContext() is the host context when the
		// wrapper is built.
		super.onAttach(context);
		this.initComponentManager();
		this.injectFragment();
	}

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		final LayoutInflater localInflater = super.onGetLayoutInflater(
				savedInstanceState);
		// Views inflated through the returned inflater get a wrapper context tied to this
		// fragment's component.
		return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
				localInflater, this));
	}

    @Override
    public final void onAttach(final Activity activity) {
		super.onAttach(activity);
		final ContextWrapper componentManager = this.componentManager;
		boolean b;
		if (componentManager == null ||
				FragmentComponentManager.findActivity(
				componentManager) == activity) {
			b = true;
		} else {
			b = false;
		}
		// The first attach passes because no wrapper exists yet. A later attach must come from the
		// same activity that the existing wrapper resolves to.
		Preconditions.checkState(b,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initComponentManager();
		this.injectFragment();
	}

}
