/*
 * Base for the splash fragment that builds its dependency component lazily, wraps its context and
 * layout inflater in a FragmentContextWrapper and fills the SplashScreenFragment subclass's fields
 * on attach. Both onAttach overloads make sure the wrapper exists and then call injectSplash,
 * whose injected flag keeps the fields from being set twice. injectSplash takes the app version
 * and build type strings from the singleton component's providers and a preferences helper from
 * createPreferences. getContext returns the wrapper, and the default view model factory goes
 * through FontUtils.createBoundFactory.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ServiceModule;
import app.di2.ViewModelComponent;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import com.jallatro.splash.SplashScreenFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseSplashFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {

    public FragmentContextWrapper componentManager;

    public boolean disableContextRetained;

    public volatile ComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock and the volatile field creates exactly one
        // ComponentManager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once detached unless disableContextRetained, set when the wrapper is built,
        // is true.
        if (super.getContext() == null && !this.disableContextRetained) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            disableContextRetained = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectSplash();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // An existing wrapper must unwrap to this same activity; otherwise attach throws
        // IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectSplash();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectSplash() {
        // Both onAttach overloads may run for the same attach; the flag makes the second call a
        // no-op.
        if (!this.injected) {
            this.injected = true;
            ViewModelComponent action = (ViewModelComponent) generatedComponent();
            // The concrete fragment must be a SplashScreenFragment, or this cast throws
            // ClassCastException.
            SplashScreenFragment fragment = (SplashScreenFragment) this;
            ViewModelComponent viewModelComponent = (ViewModelComponent) action;
            ServiceModule serviceModule = viewModelComponent.singletonComponent;
            fragment.appVersion = (String) serviceModule.appVersionProvider.get();
            fragment.buildType = (String) serviceModule.buildTypeProvider.get();
            fragment.sharedPrefHelper = serviceModule.createPreferences();
        }
    }
}
