/*
 * Sets up the preview return order fragment's Hilt support: a lazily built component manager, one
 * context wrapper, and inflaters cloned onto fresh wrappers. Both onAttach overloads build the
 * wrapper and then call injectFragment, which fills the fragment's gson field from the singleton
 * component the first time. Because onAttach precedes onCreate, gson is set before the fragment's
 * creation callbacks run.
 */
package app.valrobex;

import app.di2.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.previewreturnorder.ValroBexOrderFragment;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

/**
 * Base of the preview return order fragment that creates its Hilt component, wraps its context
 * and injects its dependencies.
 */
public abstract class HiltValroBexOrderFragmentBase<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {

	public FragmentContextWrapper componentContext;

	public boolean disableGetContext;

	/**
	 * The Hilt fragment component manager.
	 */
	public volatile ComponentManager componentManager;

	/**
	 * Guards lazy creation of the component manager.
	 */
	public final Object componentLock = new Object();

	public boolean injected = false;

	@Override
	public final Context getContext() {
		// Returns null while detached, unless disableGetContext was set when the wrapper was
		// built.
		if (super.getContext() == null && !disableGetContext) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			// The volatile read skips the lock once a manager exists; the inner check stops a
			// second one being made.
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ComponentManager(this);
				}
			}
		}

		return componentManager.get();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		injectFragment();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		FragmentContextWrapper wrapper = componentContext;
		// An existing wrapper must wrap this same activity, since initializeComponentContext never
		// replaces it.
		Preconditions.checkState(
			wrapper == null || ComponentManager.unwrapContext(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initializeComponentContext();
		injectFragment();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
	}

	public final void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = new FragmentContextWrapper(super.getContext(), this);
			disableGetContext = AppUtils.isGetContextFixDisabled(super.getContext());
		}
	}

	public final void injectFragment() {
		// The flag makes injection happen once even though both onAttach overloads call this
		// method.
		if (!injected) {
			injected = true;
			// The cast to ValroBexOrderFragment throws ClassCastException for any other subclass;
			// the Gson is fetched from the singleton component's gsonProvider.
			ViewModelComponent injector =
					(ViewModelComponent) generatedComponent();
			((ValroBexOrderFragment) this).gson =
					(Gson) ((ViewModelComponent) injector).singletonComponent.gsonProvider.get();
		}
	}
}
