/*
 * Fragment base that wires dependency injection. On attach it wraps the host context in a
 * FragmentContextWrapper, builds the component through ComponentManager on first request, and
 * fills in the gson field. getContext, the layout inflater and the default view-model factory all
 * go through this component-aware context or factory. initContext must have run before getContext
 * can return the wrapper, and the injected flag limits injection to once per instance.
 */
package app.alriza;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ViewModelComponent;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.jallatro.alriza.AlriZaFragment;

/**
 * Base fragment that builds its component lazily and injects once on attach. inject casts this to
 * AlriZaFragment, so other subclasses fail there.
 */
public abstract class HiltBaseFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    /**
     * Holds the result of AppUtils.isGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean contextInjected;
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context and contextInjected is still false, so null is
        // returned as a plain fragment would.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        // initContext does nothing once the wrapper exists, so the same wrapper is returned on
        // every call.
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Only the first call builds the wrapper; later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity matches.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Both onAttach overloads call inject, so the flag is set first to keep gson from
            // being looked up a second time.
            this.injected = true;
            ViewModelComponent appComponent = (ViewModelComponent) generatedComponent();
            ((AlriZaFragment) this).gson = (Gson) ((ViewModelComponent) appComponent).singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so views it inflates see the component-aware
        // context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // z stays true when no wrapper exists yet or the wrapper unwraps to this same activity;
        // any other activity fails the precondition.
        if (fragmentContextWrapper != null && ComponentManager.unwrapContext(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
