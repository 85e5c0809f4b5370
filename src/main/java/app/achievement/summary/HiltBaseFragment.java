package app.achievement.summary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import n0.c0_2;

public abstract class HiltBaseFragment<V extends M0.a_2> extends BaseSnackbarFragment<V> implements D9.b_2 {

    public B9.h contextWrapper;
    public boolean needsContextFix;

    public volatile B9.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        // Double-checked locking: volatile makes a published manager fully visible, and the lock
        // ensures only one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new B9.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final Context getContext() {
        // Before attach this gives null unless needsContextFix was already set; otherwise the
        // wrapper is built on first use.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final c0_2 getDefaultViewModelProviderFactory() {
        return H9.b_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once; later calls keep the first context.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new B9.h(context, this);
            needsContextFix = a.a_2.k(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach, so the flag keeps this step to a single
        // run.
        if (!injected) {
            injected = true;
            // The component has nothing to inject; only the casts are checked.
            Action injector = (Action) a();
            CustomerPelvoMexFragment fragment = (CustomerPelvoMexFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a fresh clone of the inflater rather than reusing contextWrapper.
        return inflater.cloneInContext(new B9.h(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        B9.h contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists and B9.f_2.c of it is not this activity.
        Z1.f_2.g(contextWrapper == null || B9.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component has nothing to inject; only the casts are checked.
            Action injector = (Action) a();
            CustomerPelvoMexFragment fragment = (CustomerPelvoMexFragment) this;
            injector.getClass();
        }
    }
}
