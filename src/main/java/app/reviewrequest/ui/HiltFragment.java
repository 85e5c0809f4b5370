package app.reviewrequest.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.reviewrequest.ReviewRequestFragment;

import app.base.BaseSnackbarFragment;
import n0.c0_2;

/**
 * Getting the component manager relies on double-checked locking; injection runs once, on the
 * first attach, and the inflater and default view model factory are both wrapped.
 */
public abstract class HiltFragment<V extends M0.a_2> extends BaseSnackbarFragment<V> implements D9.b_2 {
    public B9.h contextWrapper;
    public boolean disableGetContextFix;
    public volatile B9.f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean inject = false;

    @Override
    public final Object a() {
        // componentManager is volatile, so the unlocked check never sees a half-built instance,
        // and the locked recheck creates it only once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new B9.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final Context getContext() {
        // A missing base context gives null only while disableGetContextFix is false. Otherwise
        // the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final c0_2 getDefaultViewModelProviderFactory() {
        return H9.b_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContextWrapper() {
        // The wrapper is built once and reused on every later attach.
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = new B9.h(base, this);
            disableGetContextFix = a.a_2.k(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        B9.h contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists around a different activity, because the cached
        // wrapper would still hold the old one.
        Z1.f_2.g(contextWrapper == null || B9.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new wrapper so inflated views get the wrapped context.
        return layoutInflater.cloneInContext(new B9.h(layoutInflater, this));
    }

    // Runs the one-time injection step on the first attach only.
    private void injectIfNecessary() {
        if (!inject) {
            // The flag is set before a() runs, so a failure there is not retried on a later
            // attach.
            inject = true;
            CollectInvoicePaymentSuspendLambda collectInvoicePaymentSuspendLambda = (CollectInvoicePaymentSuspendLambda) (CollectInvoicePaymentSuspendLambda) a();
            ReviewRequestFragment reviewRequestFragment = (ReviewRequestFragment) this;
        }
    }
}
