/*
 * Base for binding fragments that wrap their context and build their component lazily. On attach
 * it wraps the host context in a FragmentContextWrapper, then fetches the generated component
 * once, guarded by injected, even though both onAttach overloads run that step. Afterwards
 * getContext and onGetLayoutInflater hand out wrapped contexts. componentManager is created once
 * under componentLock with double-checked locking, and the volatile field lets readers that skip
 * the lock see the finished object.
 */
package app.notification.list;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.notification.NotificationListFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import dagger.hilt.internal.Preconditions;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean contextReady;
    public boolean injected = false;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, or once the base context is gone, this returns null unless contextReady
        // was set true; in that case the cached wrapper is still returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            // contextReady comes from an AppUtils check on the base context at the moment the
            // wrapper is first built. The wrapper keeps that first base context.
            this.contextReady = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            // The cast ties this base to NotificationListFragment: any other subclass fails with
            // ClassCastException on its first attach.
            NotificationListFragment notificationListFragment = (NotificationListFragment) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper, so views inflated by this fragment see the wrapped
        // context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper from an earlier attach unwraps to a
        // different activity. The first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || ComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            NotificationListFragment notificationListFragment = (NotificationListFragment) this;
            component.getClass();
        }
    }
}
