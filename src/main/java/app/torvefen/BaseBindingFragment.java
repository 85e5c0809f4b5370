/*
 * Gives the details fragment its dependency component, a context wrapper and one-time field
 * injection. generatedComponent builds the component manager lazily under a lock. Either onAttach
 * overload builds the context wrapper once and then injects the Gson field from the component's
 * singleton part. getContext and the layout inflater hand out the wrapper instead of the base
 * context, and the view-model factory is wrapped through FontUtils.
 */
package app.torvefen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.dailycallplandetails.TorveFenDetailsFragment;

import app.base.BaseSnackbarFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di2.ViewModelComponent;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

/**
 * The details screen's Hilt base (the name its import uses). It creates its component lazily, wraps its context and performs
 * field injection once on attach.
 */
public abstract class BaseBindingFragment<V extends androidx.viewbinding.ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    /**
     * Built once in initComponentContext, and returned by getContext from then on.
     */
    public FragmentContextWrapper componentContext;
    /**
     * When true, getContext returns the wrapper even after the base context is gone.
     */
    public boolean hasComponentContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so a thread that skips the lock sees a
        // fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        // get() returns the component that injectFragment casts to ViewModelComponent.
        return this.componentManager.get();
    }

    @Override
    public final Context getContext() {
        // Before attach, when no wrapper is allowed yet, this returns null like a detached
        // fragment.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        // Builds the wrapper on the first call, so getContext works before onAttach as long as a
        // base context is present.
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the default factory to FontUtils, which builds the factory that
        // is returned.
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Built only once. Later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Read from the base context when the wrapper is built, and not updated afterwards.
            hasComponentContext = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Set before injecting so that when both onAttach overloads run, injection still happens
        // only once.
        if (!injected) {
            injected = true;
            // Works only when this is a TorveFenDetailsFragment; any other subclass throws
            // ClassCastException here.
            ViewModelComponent collectionRepository2 = ((ViewModelComponent) ((GeneratedComponentManager) this).generatedComponent());
            ((TorveFenDetailsFragment) (Object) this).gson = (Gson) ((ViewModelComponent) collectionRepository2).singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapped context instead of the plain one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    // A fragment re-attached to a different activity is rejected.
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, when no wrapper exists yet, and after that only if
        // the wrapper still unwraps to this same activity.
        Preconditions.checkState(componentContext == null
                        || ComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
