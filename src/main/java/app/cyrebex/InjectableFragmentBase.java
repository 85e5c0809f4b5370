/*
 * Wires dependency injection into a fragment: it wraps the fragment's context in a
 * FragmentContextWrapper, lazily builds a component holder, and copies a Gson from that component
 * into the concrete fragment. Both onAttach overloads run ensureComponentManager before inject, so
 * the wrapper exists before injection, and inject's flag turns a second attach call into a no-op.
 * The layout inflater is cloned onto a wrapped context as well.
 */
package app.cyrebex;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.cyrebex.CyreBexFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

public abstract class InjectableFragmentBase<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean needsInjection;
    /**
     * Volatile so that the double-checked lock in generatedComponent never hands a half-built
     * holder to another thread.
     */
    public volatile ComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        Object obj;
        // Checked both outside and inside the lock, so the holder is built once and later calls
        // skip locking.
        if (this.componentHolder == null) {
            obj = this.componentLock;
            synchronized (obj) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentHolder.get();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no base context and needsInjection is false;
        // otherwise it returns the wrapper, creating it on demand.
        if (super.getContext() == null && !this.needsInjection) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            // Computed only once, together with the wrapper, from the base context at that moment.
            this.needsInjection = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the Gson instance into the concrete fragment, once.
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The concrete subclass must be CyreBexFragment, or the cast on the next line
        // throws.
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        ((CyreBexFragment) this).gson = (Gson) ((ViewModelComponent) injector).singletonComponent.gsonProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapped around this fragment rather than the bare one.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the message shown if a wrapper already exists around a different activity, as
        // when a retained fragment is attached again.
        Preconditions.checkState(this.componentManager == null || ComponentManager.unwrapContext(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
