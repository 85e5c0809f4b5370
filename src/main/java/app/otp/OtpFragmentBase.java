/*
 * Gives a fragment its dependency-injection plumbing. A lazily built ComponentManager supplies the
 * component, and a FragmentContextWrapper around the host context is what getContext returns. The
 * default ViewModel factory is passed through FontUtils.createBoundFactory. Attachment must come
 * first, because the wrapper is built from super.getContext(), and the component is resolved once
 * per instance by whichever onAttach overload runs first.
 */
package app.otp;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.otpverification.OtpVerificationFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class OtpFragmentBase<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {

    public FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManagerLazy;
    /**
     * Set from AppUtils.isGetContextFixDisabled when the wrapper is made; when true, getContext
     * keeps returning the wrapper even after the host context is gone.
     */
    public boolean componentInjected;
    /**
     * Shared by both onAttach overloads, so the component is resolved only once even if both of
     * them run.
     */
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        if (componentManagerLazy == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both pass the first check
                // still build only one manager.
                if (componentManagerLazy == null) {
                    componentManagerLazy = new ComponentManager(this);
                }
            }
        }
        return componentManagerLazy.get();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelProvider.Factory hiltFactory =  FontUtils.createBoundFactory(this, factory);
        return  hiltFactory;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            // super.getContext() is used here because the overridden getContext would return the
            // wrapper instead of the host context.
            componentInjected = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // resolve the component once per fragment instance
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            // This cast requires the concrete subclass to be OtpVerificationFragment; any other
            // subclass fails with ClassCastException on attach.
            OtpVerificationFragment fragment = (OtpVerificationFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the wrapped context rather than the plain one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Make sure that we're not losing our connection to the parent.
        FragmentContextWrapper wrapper = componentManager;
        // A null wrapper means this is the first attach; otherwise the wrapper's unwrapped context
        // must be this same activity, or IllegalStateException is thrown.
        Preconditions.checkState(
                wrapper == null || ComponentManager.unwrapContext(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");

        ensureComponentManager();
        if (!injected) {
            injected = true;
            // resolve the component once per fragment instance
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            OtpVerificationFragment fragment = (OtpVerificationFragment) this;
            injector.getClass();
        }
    }

}
