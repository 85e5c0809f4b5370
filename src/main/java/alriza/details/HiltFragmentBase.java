/*
 * Base fragment that builds its injection component on demand and hands out a context and layout
 * inflater wrapped around this fragment. Both onAttach overloads create the FragmentContextWrapper
 * before calling injectFragment, so the wrapper exists before injection asks generatedComponent
 * for the Gson provider. The default ViewModel factory is passed through
 * FontUtils.createBoundFactory before it is returned.
 */
package alriza.details;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

public abstract class HiltFragmentBase<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {

    public FragmentContextWrapper componentManager;

    public boolean contextInjected;

    /**
     * The volatile field and componentLock give double-checked locking in generatedComponent. The
     * outer null check skips the lock once the manager exists, and the inner one stops two threads
     * that both saw null from building two managers.
     */
    public volatile ComponentManager componentManagerCache;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ComponentManager(this);
                }
            }
        }
        return componentManagerCache.get();
    }

    @Override
    public final Context getContext() {
        // Before attach, contextInjected is still false, so this returns null rather than wrapping
        // a null base. Once contextInjected is true, a detached fragment keeps returning the
        // earlier wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return FontUtils.createBoundFactory(this, defaultFactory);
    }

    public final void initComponentManager() {
        // Builds the wrapper at most once; later calls, including one from a second onAttach, keep
        // the first.
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            contextInjected = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once per instance. The cast requires this to be a AlriZaDetailsFragment; any
     * other subclass throws ClassCastException.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            AlriZaDetailsFragment fragment = (AlriZaDetailsFragment) this;
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            fragment.gson = (Gson) ((ViewModelComponent) injector).singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the superclass inflater around a fresh FragmentContextWrapper, so
        // inflation goes through a context tied to this fragment.
        return superInflater.cloneInContext(new FragmentContextWrapper(superInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper contextWrapper = componentManager;
        // Passes on the first attach, when no wrapper exists yet, and on re-attaching to the same
        // activity. Attaching to a different activity fails, because the wrapper keeps its first
        // base context.
        Preconditions.checkState(contextWrapper == null || ComponentManager.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentManager();
        injectFragment();
    }
}
