/*
 * Base fragment for Hilt-style injection. It lazily builds one ComponentManager per fragment and
 * wraps both the host context and the layout inflater in a FragmentContextWrapper tied to this
 * fragment. It injects dependencies on the first onAttach. Both onAttach overloads create the
 * context wrapper before injecting. The Activity overload also requires that a repeated attach
 * uses the same activity. The default ViewModel factory is passed through
 * FontUtils.createBoundFactory.
 */
package app.dralalor;

import app.di.FragmentContextWrapper;
import app.di.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.officialinformationedit.OfficialInformationEditFragment;

import app.base.BaseSnackbarFragment;

import app.binding2.ViewProvider;

import app.di2.ServiceModule;
import app.di2.ViewModelComponent;

import app.scheduling.FontUtils;

import app.util2.AppUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {

    public FragmentContextWrapper hiltContextWrapper;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking on the volatile field: only the first caller builds the
     * ComponentManager, and later calls skip the lock.
     */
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

    /**
     * Returns null while the fragment has no host context, unless the flag set in
     * ensureContextWrapper is true. Otherwise it creates the wrapper on first use and returns it.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only once. The flag is computed from the same host context at that moment
     * and is never refreshed afterwards.
     */
    public final void ensureContextWrapper() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextInjected = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag limits injection to one run, even though both onAttach overloads call
     * this. It fills the gson field of the concrete OfficialInformationEditFragment from the
     * singleton component, then calls createPreferences.
     */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            OfficialInformationEditFragment fragment = (OfficialInformationEditFragment) this;
            ServiceModule module = ((ViewModelComponent) component).singletonComponent;
            fragment.gson = (Gson) module.gsonProvider.get();
            module.createPreferences();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * Clones the inflater with a per-call wrapper rather than reusing hiltContextWrapper, so
     * inflated views see a context that carries this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must unwrap to this same activity; otherwise
        // checkState fails with the given message.
        Preconditions.checkState(
                hiltContextWrapper == null || ComponentManager.unwrapContext(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
