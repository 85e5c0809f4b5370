package app.bradefen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseBindingFragment;
import n0.c0_2;

/**
 * Base fragment that creates its component on first use and injects at most once.
 */
public abstract class HiltBaseFragment<V extends M0.a_2> extends BaseBindingFragment<V> implements D9.b_2 {

	public volatile B9.f_2 generatedComponentLazy;
 	// Lazy binding
    public B9.h componentManager;
    public boolean injected;
    public final Object lock;
    public boolean injectedFlag;

    public HiltBaseFragment() {
        this.lock = new Object();
        this.injectedFlag = false;
    }

    @Override
    public final Object a() {
        // The second check under the lock keeps two threads from each building a component. The
        // volatile field publishes the finished instance.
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
        // Returns null only when there is no host context and injected is false.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        // Creates the wrapper on demand if getContext runs before onAttach.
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
        // Inflated views see the wrapper context.
        return layoutInflater.cloneInContext(new B9.h(layoutInflater, this));
    }

    public final void initComponentManager() {
        // After the first call, the wrapper and the injected flag stay fixed.
        if (this.componentManager == null) {
            this.componentManager = new B9.h(super.getContext(), this);
            this.injected = a.a_2.k(super.getContext());
        }
    }

    private void inject() {
        // The flag is needed because both onAttach overloads call this method.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // the component has no members to inject into this fragment
            final CustomerSearchState injector = (CustomerSearchState) this.a();
            final ErrorMessageEffect fragment = (ErrorMessageEffect) this;
            // The casts throw on a type mismatch, and getClass throws on a null component.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final B9.h componentManager = this.componentManager;
        // Throws if the fragment is attached again to a different activity.
        Z1.f_2.g(componentManager == null || B9.f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }
}
