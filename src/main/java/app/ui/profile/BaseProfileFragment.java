package app.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.userprofile.UserProfileFragment;

import n0.c0_2;
import app.base.BaseSnackbarFragment;
import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

/**
 * inject() casts this to UserProfileFragment. Any other subclass fails with a ClassCastException
 * on attach.
 */
public abstract class BaseProfileFragment<V extends M0.a_2>
        extends BaseSnackbarFragment<V>
        implements D9.b_2 {
    // Created lazily on first use, guarded by lock.
    public volatile B9.f_2 componentManager;
    public final Object lock = new Object();
    public boolean isInjected = false;

    public B9.h hiltContext;

    public boolean isContextInjected;


    @Override
    public final Object a() {
        // Double-checked so only early callers take the lock. The volatile field lets other
        // threads see the finished object.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new B9.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final Context getContext() {
        // Not attached yet: no wrapped context to hand out.
        if (super.getContext() == null && !isContextInjected) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    @Override
    public final c0_2 getDefaultViewModelProviderFactory() {
        final c0_2 existingViewModelFactory = super.getDefaultViewModelProviderFactory();
        final c0_2 injectedFactory =
                H9.b_2.v(this, existingViewModelFactory);

        return injectedFactory;
    }

    /**
     * Runs once. Later calls keep the first wrapped context even if super.getContext() changes.
     */
    public final void initContext() {
        if (hiltContext == null) {
            hiltContext = new B9.h(super.getContext(), this);
            isContextInjected = a.a_2.k(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * Each call returns a new clone of the inflater, with its context replaced by a B9.h built
     * from that inflater.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new B9.h(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached again to a different activity.
        Z1.f_2.g(
                hiltContext == null || B9.f_2.c(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContext();
        inject();
    }

    /**
     * Both onAttach overloads call this. The flag keeps injection to one run, and it is set before
     * the casts.
     */
    public final void inject() {
        if (!isInjected) {
            isInjected = true;
            UserProfileFragmentInjector injector = (UserProfileFragmentInjector) a();
            UserProfileFragment fragment = (UserProfileFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.sharedPrefHelper = singletonComponent.sharedPrefHelper();
            fragment.gson = (Gson) singletonComponent.gsonProvider.get();
        }
    }
}
