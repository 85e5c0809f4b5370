/*
 * Gives the update-doctor fragment a dependency-injection component and a wrapped context, and
 * sets its gson field once when it attaches. generatedComponent builds a single ComponentManager
 * on first use, and ensureComponentContext builds one FragmentContextWrapper, which getContext
 * returns. Both onAttach overloads build the wrapper, then call injectFragment, which is guarded
 * by the injected flag.
 */
package app.updatedoctor.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.updatedoctor.UpdateDoctorFragment;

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

public abstract class UpdateDoctorFragmentBase<V extends androidx.viewbinding.ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    /**
     * Written only under componentLock. It is volatile so that unlocked readers that see it
     * non-null see the finished manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even once the base context is null.
     */
    public boolean contextInjected;
    public boolean injected = false;

    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock after creation, and the inner
        // check stops a second manager from being built.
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
        // Returns null only with no base context and the flag off. Otherwise every call returns
        // the same lazily built wrapper.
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
        if (this.componentContext == null) {
            Context contextInternal = super.getContext();
            this.componentContext = new FragmentContextWrapper(contextInternal, this);
            this.contextInjected = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Injection runs at most once, even when both onAttach overloads fire for the same attach.
        if (!injected) {
            injected = true;
            // The component must implement both UpdateDoctorComponent and ViewModelComponent, and
            // this instance must be an UpdateDoctorFragment, or the casts throw
            // ClassCastException.
            UpdateDoctorComponent component = (UpdateDoctorComponent) generatedComponent();
            UpdateDoctorFragment fragment = (UpdateDoctorFragment)(Object) this;
            ViewModelComponent vmComponent = (ViewModelComponent) component;
            fragment.gson = (Gson) ((ViewModelComponent) vmComponent).singletonComponent.gsonProvider.get();
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        this.injectFragment();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new FragmentContextWrapper, so inflated views see the
        // fragment-wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails when an earlier attach wrapped a different activity than this one.
        Preconditions.checkState(this.componentContext == null || ComponentManager.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        this.injectFragment();
    }
}
