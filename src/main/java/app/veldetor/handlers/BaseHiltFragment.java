/*
 * Base fragment that lazily builds a component manager and a context wrapper, injects once on
 * attach, and routes getContext and the layout inflater through that wrapper. Both onAttach
 * overloads share the injected flag, so injection happens only once, whichever runs first.
 * Injection fills the preference helper from the singleton component.
 */
package app.veldetor.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.veldetor.VeldeTorFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ViewModelComponent;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

public abstract class BaseHiltFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    public final Object lock;
    public boolean injected;
    public volatile ComponentManager component;
    public FragmentContextWrapper componentManager;
    public boolean disableGetContext;

    public BaseHiltFragment() {
        lock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field and the lock object yields a single
        // ComponentManager even when several threads call this at once.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        return component.get();
    }

    @Override
    public final Context getContext() {
        // Before the wrapper exists, disableGetContext is false, so a detached fragment reports
        // null. Once initComponentManager sets the flag to true, the wrapper is returned even
        // while detached.
        if (super.getContext() == null && !disableGetContext) {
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
            // super.getContext is used because this class's getContext calls back into
            // initComponentManager, which would recurse while componentManager is still null.
            Context context = super.getContext();
            componentManager = new FragmentContextWrapper(context, this);
            disableGetContext = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // The cast ties this base class to VeldeTorFragment. Any other subclass
            // fails here.
            ViewModelComponent interf = (ViewModelComponent) generatedComponent();
            ((VeldeTorFragment) this).sharedPrefHelper = ((ViewModelComponent) interf).singletonComponent.createPreferences();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a FragmentContextWrapper makes views inflated by this fragment
        // see the wrapped context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper manager = componentManager;
        // Fails if the fragment was kept across attachments and its wrapper still points at a
        // different activity.
        Preconditions.checkState(
            manager == null || ComponentManager.unwrapContext(manager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained."
        );
        initComponentManager();
        if (!injected) {
            injected = true;
            ViewModelComponent interf = (ViewModelComponent) generatedComponent();
            ((VeldeTorFragment) this).sharedPrefHelper = ((ViewModelComponent) interf).singletonComponent.createPreferences();
        }
    }
}
