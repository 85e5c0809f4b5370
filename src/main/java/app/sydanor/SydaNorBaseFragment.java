/*
 * Sets up Hilt dependencies for a binding fragment: a component created lazily, a wrapped context,
 * a Hilt view model factory and a one-time injection step on attach. getContext and the layout
 * inflater hand out contexts wrapped around the component, so views and lookups made through them
 * reach the same dependency graph. The wrapper is made once, on the first attach or the first
 * getContext. The injected flag keeps the injection to one run, even though both onAttach
 * overloads attempt it.
 */
package app.sydanor;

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

import com.jallatro.sydanor.SydaNorFragment;

import app.base.BaseSnackbarFragment;
import app.di2.ViewModelComponent;
import androidx.lifecycle.ViewModelProvider;

public abstract class SydaNorBaseFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean usesParentContext;
    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The volatile field lets a thread that sees a non-null value skip the lock, and the
        // second null check inside the lock stops two threads from each building a manager.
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
        // Before attach, the host context is null; unless an earlier attach set usesParentContext,
        // null is returned instead of wrapping nothing.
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

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            // This is read from the platform flag when the wrapper is made, and it decides whether
            // getContext keeps returning the wrapper after detach.
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The framework's onAttach(Context) can call onAttach(Activity), so both overloads reach
        // this block. The flag ensures only the first one fetches the component and calls
        // createPreferences on its singleton component.
        if (!injected) {
            injected = true;
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();

            SydaNorFragment fragment = (SydaNorFragment) this;
            ((ViewModelComponent) injector).singletonComponent.createPreferences();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater standardInflater = super.onGetLayoutInflater(savedInstanceState);
        return standardInflater.cloneInContext(FragmentComponentManager.createContextWrapper(standardInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper kept from an earlier attach must belong to this same activity; a retained
        // fragment reattached to another activity fails here.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");

        ensureComponentContext();
        if (!injected) {
            injected = true;
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();

            SydaNorFragment fragment = (SydaNorFragment) this;
            ((ViewModelComponent) injector).singletonComponent.createPreferences();
        }
    }

}
