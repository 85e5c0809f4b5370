/*
 * Gives the return details fragment Hilt injection by hand. A lazily built
 * FragmentComponentManager supplies the component, a wrapped context is created on attach, and
 * inject copies the preferences helper and Gson from the singleton component into the fragment.
 * Both onAttach overloads build the wrapper before they inject. The layout inflater and the view
 * model factory also go through Hilt, and initView forwards to setUpContent for subclasses to
 * override.
 */
package returndetails.ui;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di2.ServiceModule;
import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.jallatro.returndetails.ReturnDetailsFragment;

import app.base.BaseSnackbarFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of the return details screen (ReturnDetailsFragment): injects its preferences and
 * Gson; initView runs the screen's setUpContent.
 */
public abstract class ViewBindingFragment<V extends ViewBinding>
        extends BaseSnackbarFragment<V>
        implements GeneratedComponentManager<Object> {
    /**
     * A dedicated lock for building componentManager, so this lock is never shared with other
     * synchronization on the fragment.
     */
    public final Object componentLock = new Object();
    /**
     * volatile lets the double-checked lock in generatedComponent publish a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by initContextWrapper and returned by getContext in place of the host context.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean contextWrapperInjected;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check, made under the
        // lock, stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * After detach the super context is null. Then null is returned unless contextWrapperInjected
     * was set, in which case the first wrapper keeps being returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextWrapperInjected) {
            return null;
        }
        // initContextWrapper does its work only once, so getContext still returns a wrapper if it
        // runs before onAttach has built one.
        initContextWrapper();
        return contextWrapper;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt view models get their injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper once per instance. The flag is read from the host context at that first
     * attach.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both onAttach overloads call this, and the injected flag keeps it to one run. The casts
     * require this to be a ReturnDetailsFragment and the component a FragmentComponentImpl.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ViewModelComponent component = (ViewModelComponent) generatedComponent();
            ReturnDetailsFragment fragment = (ReturnDetailsFragment) this;
            // Dependencies come straight from the singleton component
            ServiceModule singletonComponent = ((ViewModelComponent) component).singletonComponent;
            // The preferences helper comes from calling createPreferences at injection time, while
            // Gson comes from the component's provider.
            fragment.sharedPrefHelper = singletonComponent.createPreferences();
            fragment.gson = (Gson) singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) itself calls the Activity overload when an activity hosts the
        // fragment, so one attach runs both. The guards in initContextWrapper and inject turn the
        // second run into a no-op.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is taken from super first, so whatever setup the superclass gives it
        // carries over into the clone.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new B9.h. It is separate from the contextWrapper
        // field.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper runs, so the check compares against a wrapper from an
        // earlier attach rather than one built now.
        android.content.ContextWrapper wrapper = contextWrapper;
        // True on first attach, or when the existing wrapper's activity is this one. False on
        // re-attach to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Delegates the base class's view hook to setUpContent, whose default does nothing.
     */
    @Override
    public void initView() {
        setUpContent();
    }

    /** The screen's view set-up. */
    public void setUpContent() {
    }
}
