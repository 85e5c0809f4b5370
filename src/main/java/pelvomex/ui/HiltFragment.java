/*
 * Hilt-style base fragment built on the snackbar fragment, which sets up dependencies for
 * ProductPelvoMexFragment. It lazily creates a ComponentManager under double-checked locking and
 * keeps a FragmentContextWrapper around its base context. That wrapper is returned by getContext
 * and attached to cloned layout inflaters. Both onAttach overloads call ensureComponentManager
 * before asking for the component. The injected flag limits that component step to one run per
 * instance.
 */
package pelvomex.ui;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {

    
    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so a thread that skips the lock in generatedComponent still sees a completely built
     * manager.
     */
    public volatile ComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // disableGetContextFix stays false until ensureComponentManager runs, so a detached
        // fragment returns null here.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Creates the wrapper on demand; later calls return the same instance.
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default ViewModel factory instead of replacing it, so the base behaviour stays
        // underneath.
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Built only on first use, so the wrapper keeps whichever base context was current at
            // that moment.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The cast to ProductPelvoMexFragment throws ClassCastException for any
            // other subclass.
            ViewModelComponent daggerProductPelvoMexFragmentSubcomponent = (ViewModelComponent) generatedComponent();
            ProductPelvoMexFragment productPelvoMexFragment = (ProductPelvoMexFragment) this;
            daggerProductPelvoMexFragmentSubcomponent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fresh wrapper, so inflated views resolve resources
        // through the fragment's wrapped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Throws if an existing wrapper unwraps to a different activity. Reattaching to the same
        // activity, or a first attach, passes.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The same flag guards onAttach(Context), so whichever overload runs first does the
        // component step.
        if (!this.injected) {
            this.injected = true;
            ViewModelComponent daggerProductPelvoMexFragmentSubcomponent = (ViewModelComponent) generatedComponent();
            ProductPelvoMexFragment productPelvoMexFragment = (ProductPelvoMexFragment) this;
            daggerProductPelvoMexFragmentSubcomponent.getClass();
        }
    }
}
