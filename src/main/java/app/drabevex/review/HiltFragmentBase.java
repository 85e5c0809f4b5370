/*
 * Hilt base for a view-binding fragment that builds the fragment component lazily, hands out a
 * context and layout inflater wrapped by FragmentComponentManager, and injects a Gson into the
 * fragment. Both onAttach overloads run the same sequence: super first, then initContextWrapper,
 * then injectMembers. injectMembers pulls generatedComponent and so creates the component manager
 * on first use. The wrapper, the component manager and the injected flag are each created once,
 * and nothing here resets them.
 */
package app.drabevex.review;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment;

import app.base.BaseSnackbarFragment;
import app.di2.ViewModelComponent;

public abstract class HiltFragmentBase<V extends ViewBinding>
    extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread reading it outside the lock in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectMembers so the Gson is assigned only on the first attach.
     */
    public boolean membersInjected = false;

    public ContextWrapper contextWrapper;
    /**
     * Holds whether Hilt's getContext fix is disabled; when true, getContext keeps returning the
     * cached wrapper even after the base context becomes null.
     */
    public boolean contextReady;

    /**
     * Lazily creates the component manager (double-checked locking) and
     * returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory is passed in as the fallback that Hilt's fragment factory
        // wraps.
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Returns the wrapped context, or null while the fragment is not attached.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated only on the first call, since the outer null check skips this block once
            // the wrapper exists.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the fragment's dependencies once.
     */
    public final void injectMembers() {
        if (!membersInjected) {
            // Set before the component lookup so a second attach, or a re-entrant call, never
            // injects again.
            membersInjected = true;
            // The cast assumes this base is extended only by GalteRioDetailsFragment. Any
            // other subclass throws ClassCastException here.
            ViewModelComponent injector = (ViewModelComponent) generatedComponent();
            ((GalteRioDetailsFragment) this).gson =
                (Gson) ((ViewModelComponent) injector).singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapped context, so views it inflates see Hilt's fragment
        // context rather than the plain one.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The context wrapper must still wrap the activity being attached
        ContextWrapper fragmentContextWrapper = contextWrapper;
        Preconditions.checkState(
            fragmentContextWrapper == null
                || FragmentComponentManager.findActivity(fragmentContextWrapper)
                == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained."
        );
        initContextWrapper();
        injectMembers();
    }
}
