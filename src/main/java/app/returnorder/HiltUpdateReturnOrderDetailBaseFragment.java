/*
 * Hilt-style base for a BaseBindingFragment: one lazily created ComponentManager supplies the
 * dependency component, and a FragmentContextWrapper around the host context is cached and
 * returned from getContext. The onAttach overloads call initComponentContext before inject,
 * guarded so a repeated attach neither rebuilds the wrapper nor re-runs injection. Layout
 * inflation and the default ViewModel factory are both routed through this fragment as well.
 */
package app.returnorder;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.ViewProvider;
import app.base.BaseBindingFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltUpdateReturnOrderDetailBaseFragment<V extends ViewProvider> extends BaseBindingFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Volatile because generatedComponent reads it outside the lock.
     */
    public volatile ComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    @Nullable
    public final Context getContext() {
        // When the host context is gone this still returns the cached wrapper if contextInjected
        // was set to true.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Only the first call, while componentContext is null, creates the wrapper and evaluates
        // contextInjected; later calls keep both values.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            contextInjected = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            injected = true;

            var mine = (ViewModelComponent) generatedComponent();
            var fragment = (ReturnNoteSheet) this;
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity; if the wrapper is null or wraps the
        // same activity, attaching continues.
        Preconditions.checkState(
                componentContext == null
                        || ComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }
}
