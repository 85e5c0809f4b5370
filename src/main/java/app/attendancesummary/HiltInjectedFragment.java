/*
 * Base fragment that connects injection to the fragment lifecycle. It lazily builds one
 * ComponentManager and wraps the host context in a FragmentContextWrapper. getContext, both
 * onAttach overloads and onGetLayoutInflater route context through that wrapper. On the first
 * attach it copies a preferences helper from the generated component into the
 * AttendanceSummaryFragment subclass, so only that subclass can extend this base.
 */
package app.attendancesummary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.attendancesummary.AttendanceSummaryFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ViewModelComponent;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltInjectedFragment<V extends androidx.viewbinding.ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;

    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a published manager visible to all
        // threads, and the lock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.get();
    }

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and hasHiltContext was never set;
        // otherwise the wrapper is returned, created on demand if needed.
        if (super.getContext() == null && !hasHiltContext)
            return null;
        initializeComponent();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponent() {
        // The wrapper and the flag are set once; later calls keep them even if the host context
        // changes, which is why a second attach to another activity is rejected below.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            hasHiltContext = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initializeComponent();

        // Both onAttach overloads may run for one attach, so this flag limits field injection to a
        // single time.
        if (!injected) {
            injected = true;
            var generatedComponentEntryPoint  = (ViewModelComponent) generatedComponent();
            ((AttendanceSummaryFragment) this).sharedPrefHelper = ((ViewModelComponent) generatedComponentEntryPoint).singletonComponent.createPreferences();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Once a wrapper exists, it must still unwrap to this very activity, because the wrapper
        // and the component are never rebuilt for a new host.
        Preconditions.checkState(
                contextWrapper == null || ComponentManager.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponent();

        if (!injected) {
            injected = true;
            var generatedComponentEntryPoint  = (ViewModelComponent) generatedComponent();
            ((AttendanceSummaryFragment) this).sharedPrefHelper = ((ViewModelComponent) generatedComponentEntryPoint).singletonComponent.createPreferences();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped around the fragment, so lookups
        // made through their context reach its component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }
}
