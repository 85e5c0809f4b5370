/*
 * Base fragment for LorvaVikFragment that sets up Hilt injection: it lazily builds one
 * ComponentManager per instance, wraps the host context in a FragmentContextWrapper, and on attach
 * fills the subclass's gson field from the component's singleton provider. Both onAttach overloads
 * call initContextWrapper before injectFields, so the wrapper exists before injection runs, and
 * the shared injected flag keeps injection to one run even if both overloads fire. The default
 * ViewModel factory is passed through FontUtils.createBoundFactory.
 */
package app.lorvavik;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.jallatro.lorvavik.LorvaVikFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class LorvaVikHiltBase<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean hasInjectedContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock makes racing threads create only one ComponentManager.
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
        // Returns null only while there is no host context and the flag is false; if the flag was
        // set true, the wrapper is still returned after the host context becomes null.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // The flag is computed once, together with the wrapper; later calls leave both
            // unchanged.
            this.hasInjectedContext = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (this.injected) {
            return;
        }
        // Set before the cast and provider lookup, so a later onAttach returns early even if this
        // run throws.
        this.injected = true;
        // Throws ClassCastException unless the component is both LorvaVikInjector and AppComponent
        // and this is an LorvaVikFragment.
        ViewModelComponent injector = (ViewModelComponent) generatedComponent();
        ((LorvaVikFragment) this).gson = (Gson) ((ViewModelComponent) injector).singletonComponent.gsonProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper from the parent inflater, so views inflated through the
        // clone see this fragment's wrapped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, the context it unwraps to must be this same activity;
        // attaching to a different one makes checkState throw with the message shown.
        Preconditions.checkState(contextWrapper == null || ComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFields();
    }
}
