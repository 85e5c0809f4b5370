/*
 * Base for fragments whose dependencies come from a generated component. It lazily builds a
 * ComponentManager for itself and wraps the host context in a FragmentContextWrapper the first
 * time one is needed, handing that wrapper out from getContext and through cloned layout
 * inflaters. Both onAttach overloads set up the wrapper and run the injection step, which the
 * injected flag limits to once per instance. The default ViewModel factory is passed through
 * FontUtils.createBoundFactory together with this fragment.
 */
package app.order.ui;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseBindingFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase<V extends ViewProvider>
        extends BaseBindingFragment<V>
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
        // Before attach super.getContext() is null, so this returns null; if an earlier
        // initComponentContext set disableContext, the existing wrapper is returned instead even
        // when the host context is gone.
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

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            ViewModelComponent _component = (ViewModelComponent) generatedComponent();
            AdditionalInfoSheet bottomsheet_receivable = (AdditionalInfoSheet) this;
            _component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper tied to this fragment, so views it inflates get
        // that wrapper as their context.
        return baseInflater.cloneInContext(
                new FragmentContextWrapper(
                        baseInflater,
                        this)
        );
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; getContext consults it only when the host
            // context is null.
            disableContext = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when this fragment is attached to a second, different activity, because
        // componentContext is never cleared and still wraps the first one.
        Preconditions.checkState(componentContext == null
                        || ComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ViewModelComponent _component = (ViewModelComponent) generatedComponent();
            AdditionalInfoSheet bottomsheet_receivable = (AdditionalInfoSheet) this;
            _component.getClass();
        }
    }
}
