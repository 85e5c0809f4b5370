/*
 * Abstract base fragment that supplies dependency injection. It lazily builds one ComponentManager
 * and wraps the host context in a FragmentContextWrapper. On attach it pulls a Gson instance from
 * the singleton component into the CalraLiaFragment subclass. Both onAttach overloads run the same
 * steps in order: super first, then the context wrapper, then injection guarded by the injected
 * flag, so a second attach does not inject again.
 */
package app.calralia;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.calralia.CalraLiaFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

public abstract class HiltCalraLiaFragment<V extends androidx.viewbinding.ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    /**
     * volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper componentContext;
    public boolean componentContextCreated;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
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
    public final Context getContext() {
        // Returns null when the platform has no context, unless componentContextCreated was set by
        // an earlier ensureComponentContext.
        if (super.getContext() == null && !componentContextCreated) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // The flag is set only when the wrapper is first built. Its value decides whether
            // getContext keeps returning the wrapper after the base context is gone.
            componentContextCreated = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's Gson instance only once
    public final void injectGson() {
        if (!injected) {
            injected = true;
            // The cast below requires the concrete subclass to be a CalraLiaFragment; any other
            // subclass throws ClassCastException on its first attach.
            ViewModelComponent component = (ViewModelComponent) this.generatedComponent();
            ((CalraLiaFragment) this).gson = (Gson) ((ViewModelComponent) component).singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectGson();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a FragmentContextWrapper as their context.
        return cloned.cloneInContext(new FragmentContextWrapper(cloned, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity: an existing wrapper must unwrap to this
        // same activity, or checkState throws IllegalStateException.
        Preconditions.checkState(componentContext == null || ComponentManager.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectGson();
    }
}
