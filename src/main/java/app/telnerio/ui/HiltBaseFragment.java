/*
 * Base fragment that wires in Hilt injection. It lazily builds one ComponentManager per fragment,
 * wraps the host context in a FragmentContextWrapper, and routes view-model creation through a
 * bound factory. Both onAttach overloads follow the same order: build the wrapped context first,
 * then fetch the generated component once. The injected flag stops a second attach from repeating
 * that step. Once the wrapper exists, getContext returns it instead of the raw context.
 */
package app.telnerio.ui;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.jallatro.telnerio.TelneRioFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

public abstract class HiltBaseFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully
     * constructed manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public FragmentContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unsynchronized check avoids taking the lock after creation. The second check inside
        // the lock stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless contextReady was set,
        // which avoids wrapping a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Built only once, so later calls keep the first wrapper and its base context.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new FragmentContextWrapper(baseContext, this);
            // The flag is read from the base context, and it decides whether getContext may keep
            // returning the wrapper once the base context is gone.
            contextReady = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            TelneRioFragment fragment = (TelneRioFragment) this;
            injector.getClass();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context wrapper tied to this fragment, not the
        // bare host context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // Attaching to a different activity is rejected, because the cached wrapper and component
        // would still point at the first one.
        Preconditions.checkState(
                wrapper == null || ComponentManager.unwrapContext(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            TelneRioFragment fragment = (TelneRioFragment) this;
            injector.getClass();
        }
    }
}
