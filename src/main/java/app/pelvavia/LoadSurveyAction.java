/*
 * Gives a fragment base its Hilt wiring: a lazily built FragmentComponentManager supplies the
 * component, getContext and layout inflation hand out a component-aware wrapper, and Gson is
 * copied from the singleton component into the concrete fragment on first attach. inject casts
 * this to PelvaViaOrderFragment, so only that class can extend this base.
 */
package app.pelvavia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.jallatro.draftreturnorder.PelvaViaOrderFragment;

import app.base.BaseSnackbarFragment;
import app.di2.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The draft return screen's Hilt base (PelvaViaOrderFragment extends it; the tree held none): builds
 * the fragment component lazily, wraps the context, and injects Gson once, in the shape of the
 * other bases (app.bradefen.BradeFenOrderHiltFragment).
 */
public abstract class LoadSurveyAction<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner one, under the lock,
        // keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void initContextWrapper() {
        // Made once and reused, which is why onAttach(Activity) checks that the kept wrapper still
        // belongs to the new activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            // Set first, so the Gson field is written at most once per fragment instance.
            injected = true;
            ((PelvaViaOrderFragment) this).gson = (Gson) ((ViewModelComponent) generatedComponent()).singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix is disabled; then it returns the
        // wrapper kept from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get an inflater bound to the component-aware wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
