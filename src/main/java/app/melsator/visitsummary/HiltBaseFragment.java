package app.melsator.visitsummary;

import app.di2.ViewModelComponent;
import app.base.BaseBindingFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Gives the visit summary fragment a lazily built dependency component and a wrapped context. Both
 * onAttach overloads create the wrapper first, then run a one-time injection step. That step casts
 * this to VisitSummaryBottomSheet and null-checks the component. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper instances bound to this fragment.
 */
public abstract class HiltBaseFragment<V extends ViewProvider> extends BaseBindingFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation below publishes a fully built manager to all
     * threads.
     */
    public volatile ComponentManager componentManager;
    public boolean hasContextWrapper;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking after creation; the inner check prevents two racing
        // threads from building two managers.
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
        // Null is returned only when there is no host context and hasContextWrapper is false.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The flag keeps this step to one run across both onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            // Throws ClassCastException if this fragment is not a VisitSummaryBottomSheet.
            VisitSummaryBottomSheet fragment = (VisitSummaryBottomSheet) this;
            // null check on the component
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the fragment-bound wrapper as their
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // The wrapper is made only once, from the first available host context.
        if (this.componentContext == null) {
            FragmentContextWrapper fragmentContextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.componentContext = fragmentContextWrapper;
            boolean scheduleUtility = AppUtils.isGetContextFixDisabled(super.getContext());
            this.hasContextWrapper = scheduleUtility;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must target the same activity the existing wrapper unwraps to, or the
        // state check fails.
        Preconditions.checkState(this.componentContext == null || ComponentManager.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            VisitSummaryBottomSheet fragment = (VisitSummaryBottomSheet) this;
            // null check on the component
            injector.getClass();
        }
    }
}
