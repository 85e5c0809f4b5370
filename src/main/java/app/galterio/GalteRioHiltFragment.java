/*
 * Gives a fragment a lazily built component and a wrapped context, then fills in its Gson.
 * generatedComponent creates one FragmentComponentManager under a lock. initComponentContext wraps
 * the base context once. inject copies a Gson from the component into the fragment the first time
 * either onAttach overload runs. Both overloads call super first so that super.getContext() is set
 * before wrapping. The layout inflater and the default view model factory also go through the
 * component manager.
 */
package app.galterio;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.jallatro.galterio.GalteRioFragment;

import app.base.BaseSnackbarFragment;
import app.di2.ViewModelComponent;

public abstract class GalteRioHiltFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectedOnce = false;

    @Override // D9.b_2
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // inside it, so concurrent callers create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new FragmentComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, null is returned unless injected is true; otherwise the wrapper is built
        // on demand and returned in place of the base context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment factory from DefaultViewModelFactories receives super's factory as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper is built once and reused on later attaches, so onAttach(Activity) compares
        // each new activity against the first one wrapped.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When true, getContext keeps returning the wrapper even after super.getContext() has
            // become null.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call inject during one attach, but the guard lets only the first
        // call assign gson.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            // Throws ClassCastException if the component is not a ViewModelComponent or this
            // instance is not a GalteRioFragment.
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            ((GalteRioFragment) this).gson = (Gson) ((ViewModelComponent) injector).singletonComponent.gsonProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach must run first, or initComponentContext would wrap a null base context.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses the wrapped context, so views inflated through it see the component-aware
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must wrap this same activity, otherwise an
        // IllegalStateException carries the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
