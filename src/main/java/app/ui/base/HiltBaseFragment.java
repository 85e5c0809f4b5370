/*
 * Wires a binding fragment into Hilt: a component created on first use, a context and a layout
 * inflater wrapped around it, a Hilt view model factory, and a one-time Gson injection. Both
 * onAttach overloads make sure the wrapper exists and then call injectGson, whose flag lets only
 * the first call fetch the component. Once a wrapper exists, getContext returns it rather than the
 * host context.
 */
package app.ui.base;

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

import app.base.BaseBindingFragment;
import app.di2.ViewModelComponent;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment<V extends ViewBinding> extends BaseBindingFragment<V> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean usesParentContext;
    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the volatile read skips the lock once the manager
        // exists, and the inner check keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and usesParentContext false, null is returned, just as
        // Fragment.getContext does before attach.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, delegate);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectGson();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater standardInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper means every view inflated for this fragment sees
        // the component context.
        return standardInflater.cloneInContext(FragmentComponentManager.createContextWrapper(standardInflater, this));
    }

    public final void ensureComponentContext() {
        // The wrapper is made only once, and later attaches keep the first one; that is why
        // onAttach(Activity) checks it against the new activity.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;

    // Injects the fragment's Gson from the component, only once.
    public final void injectGson() {
        if (!injected) {
            injected = true;
            // The cast requires this instance to be a DralaLorFragment; its gson field is then set
            // from the singleton component's provider.
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            ((DralaLorFragment) this).gson = (Gson) ((ViewModelComponent) injector).singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A retained wrapper from a different activity is rejected here rather than silently
        // reused.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureComponentContext();
        injectGson();
    }

}
