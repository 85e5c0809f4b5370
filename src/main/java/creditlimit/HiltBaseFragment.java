/*
 * Base fragment that lazily builds a dependency component and wraps its context, so getContext,
 * layout inflation and view model factories all go through the component. The component manager is
 * created at most once, under double-checked locking. The context wrapper is created on the first
 * attach or the first getContext call. Both onAttach overloads share the same one-time component
 * lookup. The Activity overload also rejects a second attach to a different activity.
 */
package creditlimit;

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

import com.jallatro.creditlimitrequest.CreditLimitRequestFragment;

public abstract class HiltBaseFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    /**
     * Set on the first attach, so the component lookup runs at most once per fragment instance.
     */
    public boolean componentInjected = false;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile ComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object lock = new Object();
    /**
     * Holds the result of AppUtils.isGetContextFixDisabled, read when the wrapper is first built.
     * While it is false and there is no base context, getContext returns null.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so getContext returns null. When the flag is
        // true, it instead returns the wrapper, building it first if none exists.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call builds the wrapper and reads the flag. Later calls keep the wrapper
     * built around the first base context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            injected = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // This requires the instance to be a CreditLimitRequestFragment; any other subclass throws
        // ClassCastException on first attach.
        if (!componentInjected) {
            componentInjected = true;
            // Only the component and fragment types are checked; nothing is injected.
            ViewModelComponent injector = (ViewModelComponent) ((GeneratedComponentManager) this).generatedComponent();
            CreditLimitRequestFragment fragment = (CreditLimitRequestFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every call clones the inflater with a fresh wrapper, so views inflated by it see the
        // component-backed context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        boolean contextMatches = true;
        // The first attach always passes because no wrapper exists yet. A later attach passes only
        // if the unwrapped wrapper context is the same activity.
        if (fragmentContextWrapper != null && ComponentManager.unwrapContext(fragmentContextWrapper) != activity) {
            contextMatches = false;
        }
        // Throws when contextMatches is false, before the wrapper or component is touched.
        Preconditions.checkArgument(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            // Only the component and fragment types are checked; nothing is injected.
            ViewModelComponent injector = (ViewModelComponent) ((GeneratedComponentManager) this).generatedComponent();
            CreditLimitRequestFragment fragment = (CreditLimitRequestFragment) this;
            injector.getClass();
        }
    }
}
