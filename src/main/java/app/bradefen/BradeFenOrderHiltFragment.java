package app.bradefen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.placereturnorder.BradeFenOrderFragment;

import app.base.BaseSnackbarFragment;
import app.di2.ViewModelComponent;
import n0.c0_2;

/**
 * Base fragment that builds its component lazily and injects Gson once.
 */
public abstract class BradeFenOrderHiltFragment<V extends M0.a_2> extends BaseSnackbarFragment<V> implements D9.b_2 {

    public volatile B9.f_2 generatedComponentLazy;
 	// Lazy binding.
    public B9.h componentManager;
    public boolean injected;
	public final Object lock;

    public boolean injectedFlag;

    /**
     * Only the first call creates the wrapper. Later calls keep it, even if the host context
     * changes.
     */
    public final void initComponentManager() {
		if (this.componentManager == null) {
			this.componentManager = new B9.h(super.getContext(), this);
			this.injected = a.a_2.k(super.getContext());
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
			((BradeFenOrderFragment) this).gson = (Gson) ((ViewModelComponent) ((LoadSurveyAction) this
					.a())).singletonComponent.gsonProvider.get();
		}
	}

    public	BradeFenOrderHiltFragment() {
		this.lock = new Object();
		this.injectedFlag = false;
	}

	@Override
    public final Object a() {
		// The volatile field with the second check under the lock gives every thread the same
		// single component.
		if (this.generatedComponentLazy == null) {
			synchronized (this.lock) {
				if (this.generatedComponentLazy == null) {
					this.generatedComponentLazy = new B9.f_2(this);
				}
			}
		}
		return this.generatedComponentLazy.a();
	}

    @Override
    public final Context getContext() {
		// Returns null before attach when injected is false. Every other path returns the wrapper.
		if (super.getContext() == null && !this.injected) {
			return null;
		}
		this.initComponentManager();
		return ((Context) this.componentManager);
	}

    @Override
    public final c0_2 getDefaultViewModelProviderFactory() {
		return H9.b_2.v(this,
				super.getDefaultViewModelProviderFactory());
	}

    @Override
    public final void onAttach(final Context context) {
		super.onAttach(context);
		this.initComponentManager();
		this.injectFragment();
	}

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		final LayoutInflater localInflater = super.onGetLayoutInflater(
				savedInstanceState);
		// Inflated views receive the wrapper context instead of the plain host context.
		return localInflater.cloneInContext(new B9.h(
				localInflater, this));
	}

    @Override
    public final void onAttach(final Activity activity) {
		super.onAttach(activity);
		final B9.h componentManager = this.componentManager;
		boolean b;
		// Attaching again is allowed only to the activity the existing wrapper already holds.
		if (componentManager == null ||
				B9.f_2.c(
				componentManager) == activity) {
			b = true;
		} else {
			b = false;
		}
		Z1.f_2.g(b,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initComponentManager();
		this.injectFragment();
	}

}
