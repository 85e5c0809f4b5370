package app.products;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseSnackbarFragment;

import com.jallatro.products.ProductListFragment;

/**
 * Fragment 基类，为 BaseSnackbarFragment 提供 Hilt 组件。
 */
public abstract class ProductBaseFragment<V extends ViewBinding>
        extends BaseSnackbarFragment<V>
        implements D9.b_2 {

    /**
     * Volatile so the double-checked creation in a() publishes a fully built object across
     * threads.
     */
    public volatile B9.f_2 generatedComponentCache;
    @Nullable public B9.h componentManager;
    public boolean needsComponentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Nullable
    @Override
    public final Object a() {
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new B9.f_2(this);
                }
            }
        }
        return generatedComponentCache.a();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Detached, with no component context needed, this returns null, as a plain Fragment
        // would.
        if (super.getContext() == null && !needsComponentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return H9.b_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // This flag is shared with the Activity overload, so this block runs once. It throws
        // ClassCastException unless this is a ProductListFragment and a() returns a
        // ProductListFragmentInjector, so only ProductListFragment can usefully extend this class.
        if (!injected) {
            injected = true;
            // Component and fragment type checks only; no members are injected.
            ProductListFragmentInjector injector = (ProductListFragmentInjector) a();
            ProductListFragment fragment = (ProductListFragment) this;
            injector.getClass();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before ensureComponentManager, so the first attach, with no manager yet, always
        // passes.
        Z1.f_2.g(
                componentManager == null || B9.f_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ProductListFragmentInjector injector = (ProductListFragmentInjector) a();
            ProductListFragment fragment = (ProductListFragment) this;
            injector.getClass();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through this inflater uses the wrapper built here, not the plain host context.
        return inflater.cloneInContext(new B9.h(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext() because this class's getContext() calls this method and
            // would recurse while componentManager is null.
            componentManager = new B9.h(super.getContext(), this);
            needsComponentContext = a.a_2.k(super.getContext());
        }
    }
}
