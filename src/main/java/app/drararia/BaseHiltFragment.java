/*
 * Base for a fragment that builds its dependency component lazily and wraps its context and layout
 * inflater in a FragmentContextWrapper, on top of BaseBindingFragment. Both onAttach overloads
 * make sure the wrapper exists and then run a one-time step, guarded by injected, that fetches the
 * component and casts the fragment to TorveFenDetailsDialog without assigning anything. getContext
 * returns the wrapper, and the default view model factory is passed through
 * FontUtils.createBoundFactory.
 */
package app.drararia;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseBindingFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseHiltFragment<V extends ViewProvider> extends BaseBindingFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean disableContextRetained;
    public volatile ComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only the first call creates the ComponentManager; the volatile field plus the second
        // check under componentLock stop two threads from each creating one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null while detached, unless disableContextRetained was set when the wrapper was built.
        if (super.getContext() == null && !this.disableContextRetained) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            // the cast only checks the fragment type; nothing is injected here
            TorveFenDetailsDialog fragment = (TorveFenDetailsDialog) this;
            // Calling getClass throws NullPointerException if the component came back null, so a
            // missing component surfaces at attach.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            // The flag is read once, from the host context, when the wrapper is first created, and
            // not re-read later.
            disableContextRetained = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // If a wrapper already exists it must unwrap to this activity; a fragment re-attached to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            // Requires the concrete fragment to be a TorveFenDetailsDialog; any other subclass
            // throws ClassCastException here.
            TorveFenDetailsDialog fragment = (TorveFenDetailsDialog) this;
            component.getClass();
        }
    }
}
