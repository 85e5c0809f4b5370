/*
 * Gives a fragment subclass a lazily created dependency component and a context wrapper, much like
 * the personal-info base. generatedComponent shares one ComponentManager behind double-checked
 * locking. Both onAttach overloads build the wrapper once through initHiltContext, and only the
 * first attach creates the component. getContext, the inflater and the view model factory are all
 * routed through this fragment.
 */
package torvefen.promostock;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseBindingFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase<V extends ViewProvider> extends BaseBindingFragment<V>
        implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper componentContext;
    public boolean contextInitialized;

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

    @Override
    public final Context getContext() {
        // Returns null only while the host context is null and the flag is false; otherwise
        // initHiltContext builds the wrapper if needed and that wrapper is returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initHiltContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory parent = super.getDefaultViewModelProviderFactory();
        return FontUtils.createBoundFactory(this, parent);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        // The flag is shared with onAttach(Activity), which the framework's onAttach(Context)
        // reaches through super, so only the first of them runs this block.
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; nothing is injected here.
            ViewModelComponent entryPoint = (ViewModelComponent) generatedComponent();
            PromoStockBottomSheet fragment = (PromoStockBottomSheet) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        FragmentContextWrapper wrapper = new FragmentContextWrapper(inflater, this);
        // Views inflated through the cloned inflater see the wrapper as their context.
        return inflater.cloneInContext(wrapper);
    }

    public final void initHiltContext() {
        if (componentContext == null) {
            Context parent = super.getContext();
            componentContext = new FragmentContextWrapper(parent, this);
            // Records AppUtils.isGetContextFixDisabled for the host context; getContext reads this
            // flag to decide whether a null host context gives null.
            contextInitialized = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // A second attach to a different activity fails the state check, because the kept wrapper
        // would still point at the first one.
        boolean valid = wrapper == null || ComponentManager.unwrapContext(wrapper) == activity;
        Preconditions.checkState(valid,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; nothing is injected here.
            ViewModelComponent entryPoint = (ViewModelComponent) generatedComponent();
            PromoStockBottomSheet fragment = (PromoStockBottomSheet) this;
        }
    }
}
