/*
 * Base fragment that lazily builds a dependency component, wraps its context in a
 * FragmentContextWrapper, and fills the concrete fragment's fields from that component when it
 * attaches. Each onAttach overload creates the wrapper first and then injects. Injection runs at
 * most once per instance. The same wrapper backs getContext and layout inflation, so callers and
 * inflated views see the wrapped context.
 */
package app.ui.text;

import app.di2.ServiceModule;
import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;
import com.tasnimulhasan.updateuser.UpdateUserFragment;

public abstract class HiltFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    /**
     * Created once by initComponentManager from the host context and reused by every later
     * getContext call.
     */
    public FragmentContextWrapper componentManager;
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile ComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the ComponentManager, and later
        // calls skip the lock.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ComponentManager(this);
                }
            }
        }
        return generatedComponent.get();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so this returns null instead of a wrapper,
        // unless contextInjected was set earlier.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            contextInjected = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the fields are assigned, so the second onAttach overload or a re-attach
            // does not inject again.
            injected = true;
            // Field injection from the generated component
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            // This fragment must be an UpdateUserFragment; any other subclass fails here with
            // ClassCastException.
            UpdateUserFragment fragment = (UpdateUserFragment) this;
            ServiceModule singletonComponent = ((ViewModelComponent) injector).singletonComponent;
            fragment.gson = (Gson) singletonComponent.gsonProvider.get();
            fragment.sharedPrefHelper = singletonComponent.createPreferences();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = componentManager;
        boolean z = false;
        // Passes when no wrapper exists yet or the wrapper unwraps to this same activity;
        // attaching to a different activity fails the state check.
        if (fragmentContextWrapper == null || ComponentManager.unwrapContext(fragmentContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fresh FragmentContextWrapper tied to this fragment, so
        // views inflated through it get their context from the wrapper.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
