/*
 * Hilt-style base fragment that builds its component manager lazily and injects a Gson instance on
 * attach. It wraps its context and its layout inflater in FragmentContextWrapper, and routes its
 * default ViewModel factory through FontUtils.createBoundFactory. Either onAttach overload calls
 * initContext and then inject. Injection only works when the concrete fragment is an
 * OrderDetailsFragment, since inject casts this to that type.
 */
package orderdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.orderdetails.OrderDetailsFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.scheduling.FontUtils;
import dagger.hilt.internal.Preconditions;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseHiltFragment<V extends ViewProvider> extends BaseSnackbarFragment<V>
    implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextReady;
    public FragmentContextWrapper componentContext;
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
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
        // Null is returned only when there is no base context and contextReady is false; otherwise
        // the wrapper is built on demand and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public final void initContext() {
        // Built once: later calls keep the first wrapper, and contextReady is only computed at
        // that moment.
        if (componentContext == null) {
            final Context defaultContext = super.getContext();
            componentContext = new FragmentContextWrapper(defaultContext, this);
            contextReady = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }
    public final void inject() {
        // The flag makes injection run once even when both onAttach overloads are called.
        if (!injected) {
            injected = true;
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            ((OrderDetailsFragment) this).gson =
                (Gson) ((ViewModelComponent) injector).singletonComponent.gsonProvider.get();
        }
    }
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped context instead of the raw one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper wrapper = componentContext;
        // A repeated attach must unwrap to the same Activity; a different one fails the check with
        // the given message.
        Preconditions.checkState(wrapper == null || ComponentManager.unwrapContext(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
        initContext();
        inject();
    }
}
