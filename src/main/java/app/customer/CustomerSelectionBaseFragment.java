/*
 * Base fragment for the customer selection screen that owns its dependency component and returns a
 * wrapped context. Attaching builds a FragmentContextWrapper once, then inject() copies Gson from
 * the lazily created component onto the subclass. From then on, getContext and onGetLayoutInflater
 * expose wrappers tied to this fragment. The component manager is guarded by componentLock, and
 * the context wrapper is reused after its first creation.
 */
package app.customer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.returncustomer.CustomerSelectionFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ViewModelComponent;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class CustomerSelectionBaseFragment<V extends androidx.viewbinding.ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    /**
     * Returned by getContext; stays null until ensureComponentManager first runs and is not
     * cleared by this class afterwards.
     */
    public FragmentContextWrapper componentManager;

    /**
     * volatile so that the first, unlocked null check in generatedComponent sees a manager that
     * was fully published under the lock.
     */
    public volatile ComponentManager componentManagerCache;

    public final Object componentLock;

    /**
     * Set from AppUtils.isGetContextFixDisabled when the wrapper is made; when true, getContext
     * keeps returning the wrapper even after the base context is null.
     */
    public boolean contextGuarded;

    /**
     * Keeps inject() to a single run, since both onAttach overloads call it.
     */
    public boolean injected;

    public CustomerSelectionBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // lazily creates the component manager with double-checked locking
        if (this.componentManagerCache == null)
            synchronized (this.componentLock) {

                if (this.componentManagerCache == null)
                    this.componentManagerCache = new ComponentManager(this);

            }

        // The component returned here is cast to ViewModelComponent in inject, so the manager must
        // build that type.
        return this.componentManagerCache.get();
    }

    @Override
    public final Context getContext() {
        // Before attach, and with the flag unset, this returns null like a detached fragment; in
        // every other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextGuarded)
            return null;
        ensureComponentManager();
        return (Context)this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives FontUtils.createBoundFactory this fragment and the default factory; ViewModels
        // requested without their own factory come from the result.
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // super.getContext() is read at this moment, so the wrapper is only useful if created
            // after the base fragment has been attached.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.contextGuarded = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Marked done before the lookup, so a lookup that throws is not retried on a later
            // attach.
            this.injected = true;
            // inject assumes this object is a CustomerSelectionFragment; any other subclass would
            // get a ClassCastException on the next line.
            ViewModelComponent earlyCollectionAction_GeneratedInjector = (ViewModelComponent)this.generatedComponent();
            ((CustomerSelectionFragment) this).gson = (Gson)((ViewModelComponent) earlyCollectionAction_GeneratedInjector).singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final void onAttach( Context context) {
        // The base fragment is attached first so that the wrapper built next captures the new
        // context.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets a new wrapper around itself, so views inflated through it resolve
        // this fragment's context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach( Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // A second attach must be to the same activity the wrapper already holds; a different one
        // raises IllegalStateException rather than keeping a stale wrapper.
        Preconditions.checkState((contextWrapper == null || ComponentManager.unwrapContext(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
