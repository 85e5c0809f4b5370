/*
 * Connects a fragment to Hilt. It lazily builds one FragmentComponentManager, using double-checked
 * locking. It wraps the fragment's context and its layout inflater in Hilt context wrappers and
 * replaces the default ViewModel factory with Hilt's. Each onAttach overload first sets up the
 * context wrapper and then runs the injection step. That step runs only once, however many times
 * the fragment is attached.
 */
package app.reviewrequest.ui;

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

import com.jallatro.reviewrequest.ReviewRequestFragment;

import app.base.BaseSnackbarFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first check in generatedComponent never sees a manager that is
     * only partly built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean inject = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock so that two threads racing past the first check do
                // not each create a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the fix flag is disabled. In that case it falls
        // through and hands back the wrapper, possibly one built earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContextWrapper() {
        // The wrapper is made once and then kept. After a later attach to another activity it
        // would still point at the old one, which is why onAttach(Activity) checks this.
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists and belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Clones the inflater with a Hilt wrapper, so views inflated by this fragment get a
        // context that can reach the component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Runs the one-time injection step on the first attach only.
    private void injectIfNecessary() {
        // The flag is set before the work is done. Both onAttach overloads call this method, and
        // the flag stops the step from running twice.
        if (!inject) {
            inject = true;
            ViewModelComponent collectInvoicePaymentSuspendLambda = (ViewModelComponent) (ViewModelComponent) generatedComponent();
            ReviewRequestFragment reviewRequestFragment = (ReviewRequestFragment) this;
        }
    }
}
