/*
 * Supplies the forgot password fragment with a lazily built component manager, one context wrapper
 * made on first attach or getContext call, and inflaters cloned onto fresh wrappers. Each onAttach
 * overload sets up the wrapper before its one-time injection step, which only performs casts. The
 * default ViewModel factory comes from FontUtils.createBoundFactory applied to this fragment and
 * the inherited factory.
 */
package app.forgotpassword;

import app.di2.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.forgotpassword.ForgotPasswordFragment;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

/**
 * Base of the forgot password fragment that creates its Hilt component and wraps its context.
 */
public abstract class HiltForgotPasswordFragmentBase<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {

	public FragmentContextWrapper componentContext;

	/**
	 * Taken from the base context when the wrapper is first built; when true, getContext returns
	 * the wrapper even while detached.
	 */
	public boolean disableGetContext;

	/**
	 * The Hilt fragment component manager.
	 */
	public volatile ComponentManager componentManager;

	/**
	 * Guards lazy creation of the component manager.
	 */
	public final Object componentLock = new Object();

	/**
	 * Set before the casts so a later onAttach call, from either overload, skips the block.
	 */
	public boolean injected = false;

	@Override
	public final Context getContext() {
		// A null base context means no host, so null is returned unless the flag recorded in
		// initializeComponentContext is set.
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
			// Double-checked locking: volatile makes the unlocked read see a fully built manager,
			// and the lock stops two from being created.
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
			ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		FragmentContextWrapper wrapper = componentContext;
		// The wrapper is made once and kept, so an attach to a different activity would leave it
		// stale; the check fails in that case.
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
			ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
		}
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
}
