/*
 * Gives a fragment base a lazily created component manager, one context wrapper built on first
 * attach or getContext, and layout inflaters cloned onto new wrappers. Both onAttach overloads
 * build the wrapper first and then run a one-time block that only casts the component and this
 * object to CallReportDetailsBottomSheet, so any other subclass fails with ClassCastException on
 * attach.
 */
package app.ui.hilt;

import app.di2.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

/**
 * Base fragment that creates its Hilt component and wraps its context.
 */
public abstract class HiltBaseFragment<V extends ViewProvider> extends BaseBindingFragment<V> implements GeneratedComponentManager {

	/**
	 * The Hilt fragment component manager.
	 */
	public volatile ComponentManager componentManager;

	/**
	 * Guards lazy creation of the component manager.
	 */
	public final Object componentLock = new Object();

	public FragmentContextWrapper componentContext;

	/**
	 * Recorded alongside the wrapper; it lets getContext hand back the wrapper when the base
	 * context is null.
	 */
	public boolean disableGetContext;

	/**
	 * Shared by both onAttach overloads so the cast block runs on the first attach only.
	 */
	public boolean injected = false;

	@Override
	public final Context getContext() {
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
			// Locking only while the volatile field is still null keeps later calls cheap, and the
			// second check prevents a duplicate manager.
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
		if (!injected) {
			injected = true;
			// Nothing is injected here; the casts only verify the component and fragment types.
			ViewModelComponent injector =
					(ViewModelComponent) generatedComponent();
			CallReportDetailsBottomSheet fragment = (CallReportDetailsBottomSheet) this;
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		FragmentContextWrapper wrapper = componentContext;
		// Passes when no wrapper exists yet or it already wraps this activity; a different
		// activity fails the check because the wrapper is never rebuilt.
		Preconditions.checkState(
			wrapper == null || ComponentManager.unwrapContext(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			// Nothing is injected here; the casts only verify the component and fragment types.
			ViewModelComponent injector =
					(ViewModelComponent) generatedComponent();
			CallReportDetailsBottomSheet fragment = (CallReportDetailsBottomSheet) this;
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
	}

	public final void initializeComponentContext() {
		// Runs its body once; after that the wrapper keeps whatever base context was current at
		// the first call.
		if (componentContext == null) {
			componentContext = new FragmentContextWrapper(super.getContext(), this);
			disableGetContext = AppUtils.isGetContextFixDisabled(super.getContext());
		}
	}
}
