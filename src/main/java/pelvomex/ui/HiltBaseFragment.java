/*
 * Hilt-style base fragment that owns dependency setup for ProductSummaryDetailsFragment. It lazily
 * creates a ComponentManager under double-checked locking and wraps its base context in a
 * FragmentContextWrapper. It hands that wrapper out from getContext and from cloned layout
 * inflaters. Both onAttach overloads call ensureComponentManager before fetching the component.
 * The injected flag keeps the component step to a single run even when both overloads fire.
 */
package pelvomex.ui;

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

public abstract class HiltBaseFragment<V extends ViewProvider> extends BaseBindingFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile ComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so only one ComponentManager is ever
        // created.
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
        // The disable flag is set in ensureComponentManager. Before that call it is false, so an
        // unattached fragment reports a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Once the flag is set, the existing wrapper is returned even if the base context is gone.
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ViewModelComponent daggerAppComponent = (ViewModelComponent) generatedComponent();
            // The cast throws ClassCastException for any subclass other than
            // ProductSummaryDetailsFragment.
            ProductSummaryDetailsFragment productSummaryDetailsFragment = (ProductSummaryDetailsFragment) this;
            daggerAppComponent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper, so views inflated for this fragment see the
        // fragment-scoped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built once from the first base context. The disable flag is read from
            // that same context.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Passes when no wrapper exists yet or the wrapper unwraps to this same activity.
        // Otherwise checkState throws, which stops a retained fragment from reusing a wrapper
        // around an older activity.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Shares the injected flag with onAttach(Context), so the component fetch runs once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ViewModelComponent daggerAppComponent = (ViewModelComponent) generatedComponent();
            ProductSummaryDetailsFragment productSummaryDetailsFragment = (ProductSummaryDetailsFragment) this;
            daggerAppComponent.getClass();
        }
    }
}
