/*
 * Base fragment that creates a dependency component lazily and wraps its context and layout
 * inflater in a FragmentContextWrapper. It fills fields of the settings fragment from that
 * component. Both onAttach overloads call super first, then ensureContext, then inject. That order
 * means the wrapper is built around a non-null base context, and injection runs at most once per
 * instance.
 */
package app.settings;

import app.di2.ServiceModule;
import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallatro.settings.SettingsFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

public abstract class HiltBaseFragment <V extends ViewProvider>extends BaseSnackbarFragment<V> implements GeneratedComponentManager {

    /**
     * Created once by ensureContext and then kept. onAttach(Activity) also checks it to detect
     * attachment to a different activity.
     */
    public FragmentContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    public boolean injected;

    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock so that concurrent callers create a single
        // ComponentManager; the volatile field makes the unlocked read see a fully built object.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Before attach, or after detach while injected is false, callers get null rather than a
        // wrapper around a null context.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Only set on the first call, together with the wrapper.
            injected = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // These casts require the concrete fragment to be a SettingsFragment and the component
            // to be a ViewModelComponent; any other class throws ClassCastException here.
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            ServiceModule singletonComponent = ((ViewModelComponent) component).singletonComponent;
            fragment.appVersion = (String) singletonComponent.appVersionProvider.get();
            fragment.buildType = (String) singletonComponent.buildTypeProvider.get();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a FragmentContextWrapper as their
        // context instead of the plain one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    // Deprecated Fragment.onAttach(Activity); rejects re-attachment to a different activity.
    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // On the first attach componentContext is null, so the check passes; after that, the
        // wrapped context must unwrap to the same activity.
        Preconditions.checkState(
                componentContext == null || ComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }

}
