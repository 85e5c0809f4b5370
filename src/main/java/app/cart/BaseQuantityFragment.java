/*
 * Base for a fragment that gets its dependencies from a lazily built component and injects a Gson
 * into the PreviewOrderFragment subclass. Each onAttach overload first makes sure a
 * FragmentContextWrapper exists around the host context, then runs a one-time injection guarded by
 * the injected flag. getContext and onGetLayoutInflater hand out that wrapper instead of the raw
 * host context, and the default view model factory is passed through FontUtils.createBoundFactory.
 */
package app.cart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ViewModelComponent;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.jallatro.previeworder.PreviewOrderFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseQuantityFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {

    public FragmentContextWrapper componentManager;

    public boolean disableContextRetained;

    public volatile ComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it makes sure only one ComponentManager is ever created.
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
        // While detached the raw context is null and null is returned, unless the flag read in
        // ensureComponentManager keeps the wrapper available.
        if (super.getContext() == null && !this.disableContextRetained) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            // The flag is read once, from the host context, when the wrapper is first built.
            disableContextRetained = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must unwrap to this same activity; attaching to a
        // different one throws IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragment() {
        // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
        // pass.
        if (!injected) {
            injected = true;
            // The cast below requires every subclass to be a PreviewOrderFragment; any other
            // subclass fails with ClassCastException on attach.
            ViewModelComponent appComponent = (ViewModelComponent) generatedComponent();
            ((PreviewOrderFragment) BaseQuantityFragment.this).gson = (Gson) ((ViewModelComponent) appComponent).singletonComponent.gsonProvider.get();
        }
    }
}
