/*
 * Abstract base fragment that supplies dependency injection for ResetPasswordFragment. It builds
 * one ComponentManager lazily and gives the fragment a FragmentContextWrapper as its context. On
 * attach it stores a preferences helper from the singleton component in sharedPrefHelper. Each
 * onAttach overload calls super, prepares the wrapper, and then injects only if the injected flag
 * is still false.
 */
package app.resetpassword;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.resetpassword.ResetPasswordFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

public abstract class HiltResetPasswordFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    /**
     * volatile so that the unlocked null check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper componentContext;
    public boolean componentContextCreated;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is null, and the second
        // check keeps a single instance under contention.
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
        // Before attach, with no base context and no earlier wrapper flag, callers get null rather
        // than an empty wrapper.
        if (super.getContext() == null && !componentContextCreated) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Set only once, together with the wrapper. It lets getContext keep answering after
            // the base context becomes null.
            componentContextCreated = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Inject the fragment's dependency only once
        if (!injected) {
            injected = true;
            // The cast below assumes the subclass is a ResetPasswordFragment; any other subclass
            // throws ClassCastException at attach.
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            ((ResetPasswordFragment) this).sharedPrefHelper = ((ViewModelComponent) component).singletonComponent.createPreferences();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater resolves its context through a FragmentContextWrapper for this
        // fragment.
        return cloned.cloneInContext(new FragmentContextWrapper(cloned, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a new activity fails here with IllegalStateException,
        // because the old wrapper still unwraps to the earlier activity.
        Preconditions.checkState(componentContext == null || ComponentManager.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Same guarded injection as onAttach(Context): whichever overload runs first does the
        // work, and the other finds injected already true.
        if (!injected) {
            injected = true;
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            ((ResetPasswordFragment) this).sharedPrefHelper = ((ViewModelComponent) component).singletonComponent.createPreferences();
        }
    }
}
