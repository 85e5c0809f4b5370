/*
 * Base fragment that connects the screen to Hilt. generatedComponent lazily builds a
 * ComponentManager. getContext and onGetLayoutInflater hand out FragmentContextWrapper instances
 * around the real context. Both onAttach overloads create the cached wrapper before fetching the
 * component, and they share the injectionDone flag so that this step runs only on the first
 * attach. setupViews forwards to setUp so that the subclass can do its screen set-up.
 */
package app.userlocation.ui;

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
import app.scheduling.FontUtils;
import dagger.hilt.internal.Preconditions;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

import com.jallatro.userlocation.UserLocationFragment;

public abstract class BaseHiltFragment<V extends ViewProvider>
        extends BaseSnackbarFragment<V>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * When true, getContext keeps returning the cached wrapper even after super.getContext()
     * becomes null.
     */
    public boolean componentContextReady;
    public boolean injectionDone = false;
    public FragmentContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        // Only the manager's creation is guarded by the lock; get() is called on every invocation.
        return componentManager.get();
    }

    /** Returns the cached Context instance for Fragment component creation. */
    @Override
    public final Context getContext() {
        Context currentContext = super.getContext();
        // While detached, null is returned unless componentContextReady was set; otherwise the
        // wrapper is created if needed, and the same instance is returned every time.
        if (currentContext == null && !componentContextReady) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the context wrapper once and caches it, since super.getContext() can return
     * different instances depending on the fragment's state.
     */
    public final void initializeContext() {
        if (componentContext == null) {
            Context wrapper = super.getContext();
            componentContext = new FragmentContextWrapper(wrapper, this);
            // The flag is computed once from the context at this moment and is not refreshed
            // later.
            componentContextReady = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // The flag is set before the component is fetched, so any later onAttach call skips this
        // block.
        if (!injectionDone) {
            injectionDone = true;
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            // The cast throws ClassCastException if this base is extended by anything other than
            // UserLocationFragment.
            UserLocationFragment userLocationFragment = (UserLocationFragment) this;
            // Only a null check of the injector is left here.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach; on a later attach it fails if the cached wrapper unwraps to
        // a different activity.
        Preconditions.checkState(
                componentContext == null
                        || ComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeContext();
        if (!injectionDone) {
            injectionDone = true;
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            UserLocationFragment userLocationFragment = (UserLocationFragment) this;
            // Only a null check of the injector is left here.
            injector.getClass();
        }
    }

    /** The screen's set-up (UserLocationFragment overrides it); runs as the base's setupViews. */
    public void setUp() {
    }

    @Override
    public void setupViews() {
        setUp();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so views inflated for this fragment see the
        // wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
