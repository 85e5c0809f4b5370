/*
 * Gives a view-binding fragment Hilt dependency injection by routing its context, layout inflater
 * and view-model factory through a fragment component that is built lazily. On the first onAttach
 * of either overload, the context wrapper is built and the component is fetched once;
 * componentInjected makes later attaches skip that step. getContext and onGetLayoutInflater both
 * hand out wrapped contexts, and generatedComponent builds its manager on first use from any
 * thread. On first attach the concrete subclass must be a DoctorListFragment, because both
 * onAttach overloads cast this to that type.
 */
package app.ui.doctor;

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

import com.jallatro.doctor.DoctorListFragment;

import app.base.BaseSnackbarFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseDoctorFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager another thread
     * has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object lock = new Object();
    /**
     * Set by the first onAttach of either overload, so the component is fetched at most once per
     * fragment.
     */
    public boolean componentInjected = false;
    /**
     * Holds whether the getContext fix flag is disabled; when true, getContext keeps returning the
     * wrapper even after super.getContext() has become null.
     */
    public boolean injected = false;

    public BaseDoctorFragment() {
    }

    public final void ensureInjected() {
        if (this.componentContext == null) {
            // Built only once; later calls keep the first wrapper, and onAttach(Activity) checks
            // that wrapper against the new activity.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the host context when the wrapper is built and is not
            // refreshed afterwards.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the flag false, this returns null, as an unattached fragment
        // would, instead of building a wrapper around a null context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's own default factory into Hilt's fragment factory, and view-model
        // lookups through this fragment then use the result.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // D9.b_2
    public final Object generatedComponent() {
        // Lazily create the component manager once, guarded by the lock.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component context wrapper, so views inflated for this
        // fragment see the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        // Either overload may run first; the shared flag stops the component from being fetched a
        // second time.
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        ViewModelComponent injector = (ViewModelComponent) generatedComponent();
        DoctorListFragment fragment = (DoctorListFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Fails with this message if a wrapper already exists for a different activity, which
        // means the fragment is being attached again elsewhere after it was retained.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        ViewModelComponent injector = (ViewModelComponent) generatedComponent();
        DoctorListFragment fragment = (DoctorListFragment) this;
        injector.getClass();
    }
}
