/*
 * Supplies component and context plumbing to a snackbar fragment: a lazily created
 * ComponentManager, a FragmentContextWrapper made on first need and returned by getContext, and
 * inflaters cloned around that wrapper. On either onAttach overload it sets up the wrapper and
 * then injects. Injection fills the gson field of the fragment, as a PlaceOrderFragment, from the
 * component's singleton gson provider, once per instance.
 */
package app.order.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.placeorder.PlaceOrderFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import app.di2.ViewModelComponent;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectedFragmentBase<V extends ViewProvider>
        extends BaseSnackbarFragment<V>
        implements GeneratedComponentManager {
    public boolean disableContext;
    public FragmentContextWrapper componentContext;
    /**
     * volatile so a thread that sees a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile ComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once, guarded by double-checked locking.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ComponentManager(this);
                }
            }
        }
        return generatedComponent.get();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless disableContext was set earlier, in which case the
        // already built wrapper is returned.
        if (super.getContext() == null && !disableContext) {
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
            // Set only here, together with the wrapper, so it keeps the value read at the first
            // call.
            disableContext = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from both onAttach overloads; the flag makes the Gson assignment happen at most once,
     * and it is never cleared.
     */
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // Requires the component to be a CustomerEvent and a ViewModelComponent, and this
            // fragment to be a PlaceOrderFragment; otherwise the casts throw ClassCastException.
            CustomerEvent fragmentInjectHelper = (CustomerEvent) generatedComponent();
            ((PlaceOrderFragment) this).gson = (Gson) ((ViewModelComponent) fragmentInjectHelper)
                                                       .singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(
                new FragmentContextWrapper(
                        baseInflater,
                        this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity, since
        // componentContext still wraps the first one.
        Preconditions.checkState(componentContext == null
                        || ComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }
}
