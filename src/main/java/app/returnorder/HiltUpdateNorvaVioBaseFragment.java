/*
 * Lazily builds one dependency component per fragment, wraps the host context in a
 * FragmentContextWrapper, and fills the gson field of the UpdateNorvaVioFragment subclass. Either
 * onAttach overload runs initComponentContext before inject, so the wrapper exists when injection
 * reads the component. getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * default ViewModel factory is passed through FontUtils.createBoundFactory.
 */
package app.returnorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jallatro.updatereturnorder.UpdateNorvaVioFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ViewModelComponent;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltUpdateNorvaVioBaseFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in generatedComponent never hands another thread a
     * half-built manager.
     */
    public volatile ComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    /**
     * Set only in initComponentContext, so when it is true componentContext is already non-null.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // While super.getContext() is null this returns null unless the flag was set; with the
        // flag set, the cached wrapper is returned even after detach.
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
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            contextInjected = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Set first, so later onAttach calls skip injection; a subclass other than
        // UpdateNorvaVioFragment makes the cast throw ClassCastException.
        if (!injected) {
            injected = true;

            var mine = (ViewModelComponent) generatedComponent();
            var fragment = (UpdateNorvaVioFragment) this;
            fragment.gson = (Gson) ((ViewModelComponent) mine).singletonComponent.gsonProvider.get();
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
        // A first attach passes because componentContext is still null; a later attach passes only
        // if the existing wrapper unwraps to this same activity.
        Preconditions.checkState(
                componentContext == null
                        || ComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }
}
