/*
 * Gives an invoice fragment a lazily built dependency component and a wrapped context, and fills
 * its Gson field on first attach. Both onAttach overloads call ensureContext and then
 * injectFragment, so the wrapper exists before injection runs. getContext and onGetLayoutInflater
 * both hand out FragmentContextWrapper instances bound to this fragment rather than the raw host
 * context.
 */
package app.invoice;

import app.base.BaseSnackbarFragment;
import androidx.viewbinding.ViewBinding;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ViewModelComponent;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InvoiceBaseFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set from AppUtils.isGetContextFixDisabled; when true, getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean hasContextWrapper;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two racing
        // threads from each creating one.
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
        // Returns null only when there is no host context and the flag is false; otherwise the
        // wrapper is built on demand.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Built once; later attaches reuse the wrapper made from the first host context.
        if (this.componentContext == null) {
            FragmentContextWrapper fragmentContextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.componentContext = fragmentContextWrapper;
            boolean scheduleUtility = AppUtils.isGetContextFixDisabled(super.getContext());
            this.hasContextWrapper = scheduleUtility;
        }
    }

    public final void injectFragment() {
        // The flag makes injection run once even though both onAttach overloads reach here.
        if (!this.injected) {
            this.injected = true;
            // The next cast requires this object to be an InvoiceCollectionDetailsFragment, or a
            // ClassCastException is thrown.
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            ((InvoiceCollectionDetailsFragment) this).gson = (Gson) ((ViewModelComponent) injector).singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the fragment-bound wrapper as their
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the same activity the existing wrapper unwraps to; a
        // different activity fails the check.
        Preconditions.checkState(this.componentContext == null || ComponentManager.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }
}
