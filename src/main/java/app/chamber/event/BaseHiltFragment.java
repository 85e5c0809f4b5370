/*
 * Base fragment that supplies a Hilt dependency component and a wrapped context, and injects
 * dependencies when attached. A ComponentManager is created lazily under componentLock and reused
 * for every later call. The FragmentContextWrapper is built once, on first attach or first
 * getContext, and is what getContext returns; layout inflaters are cloned around a wrapper as
 * well. Both onAttach overloads initialize the context and then inject, and the injected flag
 * keeps injection to a single run even when both overloads fire.
 */
package app.chamber.event;

import app.di2.ServiceModule;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.createchamber.CreateChamberFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di2.ViewModelComponent;
import app.scheduling.FontUtils;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseHiltFragment<V extends androidx.viewbinding.ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean hasComponentContext;
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the unlocked check see a fully
        // built manager, and the second check under the lock stops two threads from each creating
        // one.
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
        // Before attach there is no base context, so null is returned unless the flag is set. That
        // avoids building a wrapper around null.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // The flag is computed from the base context at the moment the wrapper is created. It
            // then decides whether getContext keeps returning the wrapper once the base context is
            // gone.
            hasComponentContext = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies once, on first attach.
    public final void inject() {
        if (!injected) {
            injected = true;
            ViewModelComponent assignedFeatureCollector = (ViewModelComponent) generatedComponent();
            // The cast requires the concrete fragment to be CreateChamberFragment; any other
            // subclass throws ClassCastException here. The gson field is then filled from the
            // singleton component's provider.
            CreateChamberFragment createChamberFragment = (CreateChamberFragment) this;
            ServiceModule singletonComponent = ((ViewModelComponent) assignedFeatureCollector).singletonComponent;
            createChamberFragment.gson = (Gson) singletonComponent.gsonProvider.get();
            singletonComponent.createPreferences();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper makes views inflated by this fragment see the
        // wrapped context instead of the bare one.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity would still hold a wrapper around the old
        // one, so this check fails fast in that case before the wrapper is reused.
        Preconditions.checkState(componentContext == null || ComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
