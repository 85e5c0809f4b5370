/*
 * A Hilt base fragment for view-binding fragments. It lazily creates a FragmentComponentManager
 * under a lock and wraps the host context in Hilt's ContextWrapper for getContext and inflation.
 * It also routes view-model creation through Hilt's factory. On attach, each overload runs super,
 * initContext and then a one-time block that resolves the generated component as a
 * ViewModelComponent and casts this to DeliveryHistoryFragment.
 */
package app.deliveryhistory.ui;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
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

import com.jallatro.deliveryhistory.DeliveryHistoryFragment;

import app.base.BaseSnackbarFragment;

public abstract class HiltDeliveryHistoryFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile combined with the locked second null check means the manager is created once and
     * seen fully built by any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If called before attach, this returns null unless contextInjected is already true.
        // Otherwise it builds the wrapper if needed and returns that instead of the framework
        // context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // The wrapper and the contextInjected flag are set together on the first call only.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // True keeps getContext returning the wrapper after the framework context is cleared.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag is shared with the Activity overload, so this block runs at most once
        // per fragment whichever overload fires first.
        if (!this.injected) {
            this.injected = true;
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            DeliveryHistoryFragment fragment = (DeliveryHistoryFragment) this;
            // This throws NullPointerException if the component is null. The two casts above throw
            // ClassCastException if the component or the fragment is of another type.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views built by this fragment see the Hilt-wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext;
        // An existing wrapper whose activity differs from the new one makes sameContext false, and
        // checkState then throws IllegalStateException. A null wrapper counts as the same context.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            DeliveryHistoryFragment fragment = (DeliveryHistoryFragment) this;
            component.getClass();
        }
    }
}
