/*
 * Adds Hilt-style injection to a snackbar base fragment. A component manager is created lazily
 * from the fragment, and the fragment's context is wrapped so that lookups reach that component.
 * On attach, the Gson from the singleton component is written once into the EditCustomerFragment
 * subclass. Both onAttach overloads run ensureComponentContext before inject, and getContext and
 * the layout inflater both hand out wrapped contexts.
 */
package app.customeredit;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.customeredit.EditCustomerFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

public abstract class HiltBaseFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean fromHiltContext;
    public boolean injected = false;
    /**
     * volatile together with componentManagerLock gives double-checked creation, so one
     * ComponentManager exists per fragment even if generatedComponent is called from several
     * threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override // app.component.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null. Unless fromHiltContext is set, null is
        // returned rather than a wrapper built around null.
        if (super.getContext() == null && !this.fromHiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            // fromHiltContext stores AppUtils.isGetContextFixDisabled for the base context. When
            // it is true, getContext keeps returning the stored wrapper after super.getContext()
            // becomes null.
            this.fromHiltContext = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The injected flag limits injection to the first attach; later onAttach calls do not
        // fetch Gson again.
        if (!this.injected) {
            // The cast ties injection to EditCustomerFragment; any other subclass throws
            // ClassCastException at the first attach.
            this.injected = true;
            ((EditCustomerFragment) this).gson = (Gson) ((ViewModelComponent) generatedComponent()).singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the inflater's settings, but views inflated through it receive a
        // context wrapper tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // On the first attach the wrapper is null and the check passes. A later attach to an
        // activity other than the one inside the wrapper throws IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
