package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseBindingFragment;
import n0.c0_2;

/**
 * Base fragment that builds its component lazily and runs injection once per instance.
 */
public abstract class SharedHiltFragment<V extends M0.a_2> extends BaseBindingFragment<V> implements D9.b_2 {

	public volatile B9.f_2 generatedComponentLazy;
 	// Lazy binding
    public B9.h componentManager;
    public boolean injected;
    public final Object lock;
    public boolean injectedFlag;

    public SharedHiltFragment() {
        this.lock = new Object();
        this.injectedFlag = false;
    }

    @Override
    public final Object a() {
        // This is double-checked locking. The volatile field keeps other threads from seeing a
        // partly built instance.
        if (this.generatedComponentLazy == null) {
            synchronized (this.lock) {
                if (this.generatedComponentLazy == null) {
                    this.generatedComponentLazy = new B9.f_2(this);
                }
            }
        }
        return this.generatedComponentLazy.a();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and injected is false. Otherwise it
        // returns the wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        // Creates the wrapper if getContext runs before onAttach.
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final c0_2 getDefaultViewModelProviderFactory() {
        return H9.b_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapper as their context.
        return layoutInflater.cloneInContext(new B9.h(layoutInflater, this));
    }

    public final void initComponentManager() {
        // The first wrapper is kept for the fragment's lifetime.
        if (this.componentManager == null) {
            this.componentManager = new B9.h(super.getContext(), this);
            this.injected = a.a_2.k(super.getContext());
        }
    }

    private void inject() {
        // Both onAttach overloads reach this method, and the flag makes the body run only once.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // the component has no members to inject into this fragment
            final AvatarUpdateAction injector = (AvatarUpdateAction) this.a();
            final SharedFragment fragment = (SharedFragment) this;
            // The casts above throw if the component or this fragment has another type. The
            // getClass call throws if the component is null.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final B9.h componentManager = this.componentManager;
        // Throws when the fragment is attached again to a different activity than its wrapper
        // holds.
        Z1.f_2.g(componentManager == null || B9.f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }
}
