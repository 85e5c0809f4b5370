/*
 * Gives the user-profile fragment its Hilt injection. The component manager is created once, on
 * demand. The fragment's context and layout inflater are wrapped so that lookups resolve against
 * the fragment component. View models come from Hilt's factory, layered over the default one. On
 * attach the wrapped context is prepared first, and inject then fills the fragment's preference
 * helper and Gson from the singleton component, at most once per instance.
 */
package app.ui.profile;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.userprofile.UserProfileFragment;

import androidx.lifecycle.ViewModelProvider;
import app.base.BaseSnackbarFragment;
import app.di2.ViewModelComponent;
import app.di2.ServiceModule;

public abstract class BaseProfileFragment<V extends ViewBinding>
        extends BaseSnackbarFragment<V>
        implements GeneratedComponentManager<Object> {
    // Created lazily on first use, guarded by lock.
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean isInjected = false;

    public ContextWrapper hiltContext;

    public boolean isContextInjected;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager is set, and
        // the volatile field makes a newly created manager fully visible to other threads.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Not attached yet: no wrapped context to hand out.
        if (super.getContext() == null && !isContextInjected) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory existingViewModelFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory wraps the existing default factory, so view models that need no injection
        // are still created through it.
        final ViewModelProvider.Factory injectedFactory =
                DefaultViewModelFactories.getFragmentFactory(this, existingViewModelFactory);

        return injectedFactory;
    }

    public final void initContext() {
        // Only the first call creates the wrapper, and later attaches reuse it. isContextInjected
        // records whether the get-context fix is disabled; if it is, getContext keeps returning
        // the wrapper even after super.getContext() becomes null.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // androidx's onAttach(Context) also calls onAttach(Activity) when there is a host
        // activity, so both overloads can run. The isInjected flag stops the second inject call
        // from filling the fields again.
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext gives a copy of the inflater bound to the wrapped context, so views
        // inflated for this fragment resolve through its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached again to a different activity.
        Preconditions.checkState(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContext();
        inject();
    }

    public final void inject() {
        if (!isInjected) {
            // The flag is set before the fields are filled, so a nested call during injection does
            // nothing.
            isInjected = true;
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            // The cast requires this instance to be a UserProfileFragment; any other subclass
            // throws ClassCastException here during attach.
            UserProfileFragment fragment = (UserProfileFragment) this;
            ServiceModule singletonComponent = ((ViewModelComponent) injector).singletonComponent;
            fragment.sharedPrefHelper = singletonComponent.createPreferences();
            fragment.gson = (Gson) singletonComponent.gsonProvider.get();
        }
    }
}
