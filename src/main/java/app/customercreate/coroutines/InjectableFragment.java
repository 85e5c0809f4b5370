/*
 * Builds and supplies the Hilt component for CreateCustomerFragment, wraps the host context, and
 * on first attach fills the fragment's gson and sharedPrefHelper fields from the singleton
 * component. Both onAttach overloads call initContextWrapper before injectOnce, so the wrapper
 * exists before injection runs. The component manager is created lazily and shared across threads.
 * The default view model factory is replaced with one bound to this fragment.
 */
package app.customercreate.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.customercreate.CreateCustomerFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ServiceModule;
import app.di2.ViewModelComponent;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

public abstract class InjectableFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked test in generatedComponent only sees a manager that
     * another thread has fully published.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set together with the wrapper from AppUtils.isGetContextFixDisabled; getContext reads it to
     * decide whether to return the wrapper once the base context is null.
     */
    public boolean inHiltContext;
    /**
     * Guards injectOnce so the fields are assigned only on the first attach, not on every
     * reattach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Component manager is created lazily with double-checked locking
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
        // With no base context and inHiltContext false, this returns null instead of building a
        // wrapper around a null context.
        if (super.getContext() == null && !this.inHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every view model created through this fragment's default factory goes through
        // FontUtils.createBoundFactory.
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Evaluated only once, when the wrapper is first built; a later change of context does
            // not update it.
            this.inHiltContext = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // The downcast makes any subclass other than CreateCustomerFragment fail here with
            // ClassCastException on the first attach.
            CreateCustomerFragment createCustomerFragment = (CreateCustomerFragment) this;
            // generatedComponent returns Object, so it is cast to ViewModelComponent to reach
            // singletonComponent, which holds the providers.
            ServiceModule serviceModule = ((ViewModelComponent) ((ViewModelComponent) generatedComponent())).singletonComponent;
            createCustomerFragment.gson = (Gson) serviceModule.gsonProvider.get();
            createCustomerFragment.sharedPrefHelper = serviceModule.createPreferences();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a new FragmentContextWrapper around the inflater
        // instead of the raw host context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Allows a first attach, when there is no wrapper yet, or a reattach to the same activity;
        // a different activity fails this check.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
