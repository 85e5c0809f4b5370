/*
 * Supplies the Hilt plumbing for a fragment base whose subclasses use a view binding.
 * generatedComponent lazily builds one FragmentComponentManager per fragment, and both onAttach
 * overloads route through initContext and then inject. getContext and onGetLayoutInflater hand out
 * context wrappers tied to this fragment, so lookups and inflated views can reach its component.
 * The default ViewModel factory is wrapped by Hilt's fragment factory, which layers Hilt over the
 * superclass factory.
 */
package app.creditlimit;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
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

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment;

import app.base.BaseSnackbarFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class CreditLimitBaseFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, created once by initContext and returned by getContext from
     * then on.
     */
    public ContextWrapper componentContext;
    /**
     * Stays false until initContext runs; when true, getContext returns the wrapper even after the
     * host context is gone.
     */
    public boolean contextFlag;
    /**
     * Volatile so a thread that reads a non-null value in the unlocked check sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection work so a second onAttach call does not repeat it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once, guarded by double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock because another thread may have created the
                // manager while this one waited.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before any attach, contextFlag is still false, so a fragment with no host returns null
        // here instead of building a wrapper around a null context.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Only the first call with a null wrapper does work; later calls keep the first wrapper
        // and flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // The cast below throws ClassCastException unless this fragment is a
        // CreditLimitRequestDetailsFragment.
        if (!injected) {
            injected = true;
            ViewModelComponent injector = (ViewModelComponent) this.generatedComponent();
            CreditLimitRequestDetailsFragment fragment = (CreditLimitRequestDetailsFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated by this fragment see a context wrapper tied to it rather
        // than the bare activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // The check fails only when an earlier attach left a wrapper whose activity differs from
        // this one; a first attach always passes.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
