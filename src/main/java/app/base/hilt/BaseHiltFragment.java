/*
 * Supplies a view-binding fragment with a Hilt component. onAttach builds a context wrapper tied
 * to the fragment and, once, fetches the component and casts both it and the fragment to their
 * expected types. getContext and onGetLayoutInflater hand out wrapped contexts, and the view model
 * factory is Hilt's fragment factory around the default one. The component manager and the wrapper
 * are made lazily and never reset, so every later call reuses them.
 */
package app.base.hilt;

import android.content.ContextWrapper;
import app.di2.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;

/**
 * Hilt Fragment 基类，在 onAttach 中获取组件。
 */
public abstract class BaseHiltFragment<V extends ViewBinding> extends BaseBindingFragment<V>
        implements GeneratedComponentManager<Object> {

    /**
     * Read without the lock on the fast path, hence volatile.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    @Nullable public ContextWrapper componentManager;
    public boolean needsComponentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Nullable
    @Override
    public final Object generatedComponent() {
        // The null test is repeated inside componentLock, so two threads racing here still create
        // only one manager.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only while the platform context is null and needsComponentContext is false.
        // Otherwise it returns the cached wrapper, building it first if needed.
        if (super.getContext() == null && !needsComponentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's fragment factory over the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Set before the lookup, so the block runs at most once even when both onAttach overloads
        // fire.
        if (!injected) {
            injected = true;
            // Component and fragment type checks only; no members are injected.
            ViewModelComponent holder = (ViewModelComponent) generatedComponent();
            PromoStockBottomSheet fragment = (PromoStockBottomSheet) this;
            holder.getClass();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The kept wrapper must belong to this same activity. A re-attach to another activity
        // throws IllegalStateException, because the wrapper is never rebuilt.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ViewModelComponent holder = (ViewModelComponent) generatedComponent();
            // Same one-time check as the Context overload, including the cast that only a
            // PromoStockBottomSheet passes.
            PromoStockBottomSheet fragment = (PromoStockBottomSheet) this;
            holder.getClass();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views under a wrapper around the inflater's context, tied to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The first call fixes both the wrapper and the flag for good, so it relies on running after
     * super.onAttach has set the base context.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
