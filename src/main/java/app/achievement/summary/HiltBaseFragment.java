/*
 * Base fragment that wires a Hilt component into a view-binding fragment. The component manager is
 * created lazily and shared by generatedComponent, the attach callbacks and the view-model
 * factory. The context wrapper is built once, on first attach or context request, and is then
 * returned by getContext. Both attach callbacks share one injected flag, so the component is
 * fetched and checked only once per instance.
 */
package app.achievement.summary;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import app.di2.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {

    /**
     * Wraps the attached context with this fragment's component. It stays null until
     * ensureContextWrapper first runs.
     */
    public ContextWrapper contextWrapper;
    public boolean needsContextFix;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking on componentLock with a volatile field, so concurrent callers build
     * exactly one manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned while the flag is false.
        // Otherwise the wrapper is built or reused.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read once, together with the wrapper, since the wrapper is never rebuilt.
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component has nothing to inject; only the casts are checked.
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            // Because of this cast, the only concrete subclass this base accepts is
            // CustomerPelvoMexFragment; any other subclass throws ClassCastException on first
            // attach.
            CustomerPelvoMexFragment fragment = (CustomerPelvoMexFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation gets a clone bound to a component-aware wrapper, so views built from it see
        // the same component as the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a different activity fails here with
        // IllegalStateException instead of reusing a wrapper tied to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component has nothing to inject; only the casts are checked.
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            CustomerPelvoMexFragment fragment = (CustomerPelvoMexFragment) this;
            injector.getClass();
        }
    }
}
