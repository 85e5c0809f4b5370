package app.ui.doctor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.doctor.DoctorListFragment;

import app.base.BaseSnackbarFragment;
import n0.c0_2;

/**
 * Base fragment that wraps its context for injection. The concrete subclass must be
 * DoctorListFragment, since onAttach casts to it.
 */
public abstract class BaseDoctorFragment<V extends M0.a_2> extends BaseSnackbarFragment<V> implements D9.b_2 {
    /**
     * Volatile so the unlocked null check in a() sees a fully built manager.
     */
    public volatile B9.f_2 componentManager;
    public B9.h componentContext;
    public final Object lock = new Object();
    public boolean componentInjected = false;
    public boolean injected = false;

    public BaseDoctorFragment() {
    }

    /**
     * Builds the wrapper on the first call only, so the first attached context is kept.
     */
    public final void ensureInjected() {
        if (this.componentContext == null) {
            this.componentContext = new B9.h(super.getContext(), this);
            this.injected = a.a_2.k(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached, as a plain Fragment does, unless injection was already
        // enabled.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final c0_2 getDefaultViewModelProviderFactory() {
        return H9.b_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // D9.b_2
    public final Object a() {
        // Lazily create the component manager once, guarded by the lock.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new B9.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses the wrapper, so inflated views get the component context.
        return onGetLayoutInflater.cloneInContext(new B9.h(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        // This guard makes injection run once even if both onAttach overloads are called.
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        DoctorListFragment_GeneratedInjector injector = (DoctorListFragment_GeneratedInjector) a();
        DoctorListFragment fragment = (DoctorListFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        B9.h fragmentContextWrapper = this.componentContext;
        // A later attach to a different activity fails with this message.
        Z1.f_2.g(fragmentContextWrapper == null || B9.f_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        DoctorListFragment_GeneratedInjector injector = (DoctorListFragment_GeneratedInjector) a();
        DoctorListFragment fragment = (DoctorListFragment) this;
        injector.getClass();
    }
}
