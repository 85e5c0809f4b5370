/*
 * Gives a fragment its own component and context. getContext and the layout inflater both go
 * through a FragmentContextWrapper, which initContext builds once. generatedComponent lazily
 * creates a ComponentManager under a lock. Both onAttach overloads call initContext and then
 * ensureInjected, which copies Gson from the component's singleton provider into the fragment a
 * single time. The Activity overload also checks that a repeated attach targets the same activity.
 */
package app.syronix.actions;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jallatro.syronix.SyroNixFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import dagger.hilt.internal.Preconditions;


import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for the survey entry fragment: wraps its context and injects its dependencies when attached.
 */
public abstract class HiltFragmentBase<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
	/**
	 * Guards ensureInjected so that repeated attach calls, from either overload, inject only once.
	 */
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: because the field is volatile, the unlocked read sees a fully
		// built manager, and the lock stops two threads from each creating one.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ComponentManager(this);
				}
			}
		}
		return componentManager.get();
	}

	@Nullable
	@Override
	public final Context getContext() {
		// Returns null only when the host has no context and contextInitialized is false.
		// Otherwise the wrapper is built if needed and returned, even after the host context is
		// gone.
		if (super.getContext() == null && !contextInitialized) {
			return null;
		}
		initContext();
		return componentContext;
	}

	@NonNull
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
		// The default factory is handed to FontUtils.createBoundFactory, and its result replaces
		// the default.
		return FontUtils.createBoundFactory(this, defaultFactory);
	}

	public final void initContext() {
		// The wrapper is built only on the first call, so later calls keep the parent context
		// captured then.
		if (componentContext == null) {
			Context parentContext = super.getContext();
			componentContext = new FragmentContextWrapper(parentContext, this);
			// The value of AppUtils.isGetContextFixDisabled decides whether getContext keeps
			// returning the wrapper once the host context is null.
			contextInitialized = AppUtils.isGetContextFixDisabled(super.getContext());
		}
	}

	public FragmentContextWrapper componentContext;
	public boolean contextInitialized;
	public final Object componentLock = new Object();
	public volatile ComponentManager componentManager;

	/**
	 * Injects the fragment's Gson instance from the fragment component, once.
	 */
	public final void ensureInjected() {
		if (!injected) {
			injected = true;
			// Casts this to SyroNixFragment, so any other subclass fails here with
			// ClassCastException.
			ViewModelComponent injector = (ViewModelComponent) generatedComponent();
			((SyroNixFragment) this).gson = (Gson) ((ViewModelComponent) injector).singletonComponent.gsonProvider.get();
		}
	}

	@Override
	public final void onAttach(@NonNull Context context) {
		super.onAttach(context);
		initContext();
		ensureInjected();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflaters are cloned onto a fresh FragmentContextWrapper, so views inflated here see the
		// wrapped context.
		return layoutInflater
				.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void onAttach(@NonNull Activity activity) {
		super.onAttach(activity);

		// Fails only when an earlier attach left a wrapper whose unwrapped context is not this
		// activity.
		Preconditions.checkArgument(
				componentContext == null
						|| ComponentManager.unwrapContext(componentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not"
						+ " be retained.");

		initContext();
		ensureInjected();
	}
}
