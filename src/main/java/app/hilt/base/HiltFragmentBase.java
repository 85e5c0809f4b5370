/*
 * Gives a fragment a dependency-injection component and a wrapped context, and sets its
 * sharedPrefHelper field once when it attaches. generatedComponent builds a single
 * ComponentManager on first use, and ensureComponentContext builds one FragmentContextWrapper,
 * which getContext returns. Both onAttach overloads build the wrapper first and then inject,
 * reading createPreferences from the singleton component. The concrete fragment must be a
 * LeaveSummaryFragment, and its component must be both a FragmentComponent and a
 * ViewModelComponent, or the casts throw ClassCastException.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ViewModelComponent;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class for a Hilt fragment: wraps its context for the component and injects
 * its fields once, when it is attached.
 */
public abstract class HiltFragmentBase<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    /**
     * Written only under componentLock. It is volatile so that a thread which sees it non-null
     * without locking also sees the finished manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentContext;
    /**
     * Set when the wrapper is built. When true, getContext keeps returning the wrapper even once
     * the base context is null.
     */
    public boolean contextInjected;
    public boolean injected = false;

    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.get();
    }

    public final Context getContext() {
        // Returns null only while there is no base context and contextInjected is false. Otherwise
        // every call returns the same wrapper, which is built on the first call.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            ensureComponentContext();
            return this.componentContext;
        }
    }

    /**
     * Returns the default factory wrapped for this fragment.
     */
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Built at most once and never reset, so a later base context does not replace it.
        if (this.componentContext == null) {
            Context contextInternal = super.getContext();
            this.componentContext = new FragmentContextWrapper(contextInternal, this);
            this.contextInjected = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // If both onAttach overloads run for one attach, this flag makes the second one skip
        // injection.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            LeaveSummaryFragment fragment = (LeaveSummaryFragment)(Object) this;
            ViewModelComponent vmComponent = (ViewModelComponent) component;
            fragment.sharedPrefHelper = ((ViewModelComponent) vmComponent).singletonComponent.createPreferences();
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater, so views inflated through it see the
        // fragment-wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails when an earlier attach wrapped a different activity than this one.
        Preconditions.checkState(this.componentContext == null || ComponentManager.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            LeaveSummaryFragment fragment = (LeaveSummaryFragment)(Object) this;
            ViewModelComponent vmComponent = (ViewModelComponent) component;
            fragment.sharedPrefHelper = ((ViewModelComponent) vmComponent).singletonComponent.createPreferences();
        }
    }
}
