/*
 * Base fragment that builds its dependency component lazily and injects fields once on attach. It
 * wraps its context and its layout inflater in a FragmentContextWrapper tied to this fragment.
 * Each onAttach calls the superclass first, then creates the context wrapper, then injects. The
 * component manager is created under componentLock and read through a volatile field, and the
 * default view-model factory is bound to this fragment.
 */
package app.torvefen.ui;

import app.di2.ServiceModule;
import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.jallatro.dailycallplanaddarea.TorveFenAddAreaFragment;

public abstract class InjectableFragment<T extends ViewProvider> extends BaseSnackbarFragment<T> implements GeneratedComponentManager {

    public FragmentContextWrapper componentContext;

    /**
     * Copied from AppUtils.isGetContextFixDisabled; when true, getContext returns the wrapper even
     * after the superclass context becomes null.
     */
    public boolean contextAvailable;

    /**
     * Volatile so that a manager built under componentLock is seen fully by threads that take the
     * unlocked fast path.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injection work, so inject runs its body only once even though both onAttach
     * overloads call it.
     */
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

    // Injects the fragment's fields once, through the generated component.
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component must implement the generated injector and this must be a
            // TorveFenAddAreaFragment, or the casts throw.
            ViewModelComponent injector = ((ViewModelComponent) generatedComponent());
            TorveFenAddAreaFragment fragment = ((TorveFenAddAreaFragment) this);
            ServiceModule singletonComponent = ((ViewModelComponent) injector).singletonComponent;
            singletonComponent.createPreferences();
            fragment.gson = (Gson) singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the superclass has no context and the flag is false; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass call comes first so that super.getContext() is set when the wrapper is
        // created.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a FragmentContextWrapper around the original inflater, so
        // views inflated through it see a context tied to this fragment.
        return inflater.cloneInContext(
                new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach is allowed only with the activity that the existing wrapper unwraps to;
        // a different one fails the precondition.
        Preconditions.checkState(
                componentContext == null
                        || ComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Built once: later attaches keep the first wrapper and the first flag value.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            contextAvailable = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed with this fragment to FontUtils.createBoundFactory, and
        // that result becomes the default factory.
        return FontUtils.createBoundFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
