/*
 * Base fragment that gives its subclass a lazily built component, a context wrapper tied to this
 * fragment and a view-model factory passed through FontUtils. Both attach hooks build the wrapper
 * first. They then resolve the component once and cast this to ChamberDetailsItem, so any other
 * subclass fails on first attach. No fields are assigned during injection.
 */
package app.doctorprofile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseBindingFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import app.scheduling.FontUtils;
import dagger.hilt.internal.Preconditions;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltInjectedSupportFragment<V extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper hiltContext;
    /**
     * Copied from AppUtils when the wrapper is built; when true, getContext returns the wrapper
     * even while the framework context is null.
     */
    public boolean contextInitialized;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the component is resolved only on the first attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check under the lock keeps racing callers from creating separate
                // managers; the volatile field makes the first, unlocked check valid.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final Context getContext() {
        // Before attach, and while contextInitialized is false, callers get null instead of a
        // wrapper around a missing context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is only resolved and checked.
            HiltFragmentComponent component = (HiltFragmentComponent) generatedComponent();
            ChamberDetailsItem item = (ChamberDetailsItem) this;
            // Calling getClass throws NullPointerException if the resolved component is null,
            // which acts as the check.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive a wrapper bound to this fragment instead of
        // the bare host context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.hiltContext;
        Preconditions.checkArgument(fragmentContextWrapper == null || ComponentManager.unwrapContext(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is only resolved and checked.
            HiltFragmentComponent component = (HiltFragmentComponent) generatedComponent();
            ChamberDetailsItem item = (ChamberDetailsItem) this;
            component.getClass();
        }
    }

    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextInitialized = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }
}
