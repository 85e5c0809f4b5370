/*
 * Hilt-style base for the add-advisor fragment, typed over a ViewBinding: it lazily creates a
 * ComponentManager, caches a FragmentContextWrapper around the host context, and on first attach
 * uses the singleton component to call createPreferences. Both onAttach overloads run
 * initComponentContext before inject, and the null check and injected flag stop repeat work.
 * getContext and onGetLayoutInflater return the wrapped context, and the default ViewModel factory
 * is routed through FontUtils.createBoundFactory.
 */
package app.zenvotec.addadvisor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ServiceModule;
import app.di2.ViewModelComponent;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltAdvisorBaseFragment<V extends androidx.viewbinding.ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Volatile because generatedComponent reads it outside componentLock.
     */
    public volatile ComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the inner check stops a second thread that also saw null from replacing
        // the first manager.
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
        // Null only when the host context is gone and contextInjected is still false; a true flag
        // keeps the cached wrapper in use.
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
        if (!injected) {
            // The flag is set before the component lookup, so createPreferences runs at most once
            // per fragment instance; the singleton component must be a ServiceModule or the cast
            // throws.
            injected = true;

            var mine = (ViewModelComponent) generatedComponent();
            var fragment = (ZenvoTecAddAdvisorFragment) this;

            var single = (ServiceModule) ((ViewModelComponent) mine).singletonComponent;
            Gson gson = (Gson) single.gsonProvider.get();
            single.createPreferences();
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
        // Passes on first attach, when componentContext is null, and on re-attach to the same
        // activity; a different activity makes it throw.
        Preconditions.checkState(
                componentContext == null
                        || ComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }
}
