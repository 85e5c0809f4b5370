/*
 * Gives a fragment subclass a dependency component and a wrapped context, then fills that
 * subclass's preference helper and Gson fields on attach. One ComponentManager is created lazily
 * under a lock and shared by every caller of generatedComponent. Either onAttach overload builds
 * the context wrapper through initHiltContext and then runs injectFragmentFields. getContext, the
 * layout inflater and the default view model factory all hand out objects tied to this fragment
 * rather than the raw host ones.
 */
package personalinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.personalinformation.PersonalInformationFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ServiceModule;
import app.di2.ViewModelComponent;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

public abstract class PersonalInfoHiltBase<V extends ViewProvider> extends BaseSnackbarFragment<V>
        implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in generatedComponent never sees a half-built
     * manager from another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the host context has become
     * null.
     */
    public boolean contextInitialized;

    @Override
    public final Object generatedComponent() {
        // The field is checked once without the lock and again inside it, so two racing threads
        // still create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initHiltContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory parent = super.getDefaultViewModelProviderFactory();
        return FontUtils.createBoundFactory(this, parent);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectFragmentFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        FragmentContextWrapper fragmentContextWrapper = new FragmentContextWrapper(inflater, this);
        return inflater.cloneInContext(fragmentContextWrapper);
    }

    public final void initHiltContext() {
        // The wrapper is built once and then kept, so a later attach to another activity would
        // still see the old one; onAttach(Activity) guards against that.
        if (this.componentContext == null) {
            Context parent = super.getContext();
            this.componentContext = new FragmentContextWrapper(parent, this);
            this.contextInitialized = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // This passes when no wrapper exists yet, which is the case when the framework's
        // onAttach(Context) forwards here through super before initHiltContext has run.
        boolean valid = wrapper == null || ComponentManager.unwrapContext(wrapper) == activity;
        Preconditions.checkState(valid,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        injectFragmentFields();
    }

    public final void injectFragmentFields() {
        // Both onAttach overloads reach this method, so the flag limits injection to the first
        // call.
        if (!injected) {
            injected = true;
            ViewModelComponent entryPoint = (ViewModelComponent) generatedComponent();
            // This cast makes PersonalInformationFragment the only subclass that can attach
            // without a ClassCastException.
            PersonalInformationFragment fragment = (PersonalInformationFragment) this;
            ViewModelComponent component = (ViewModelComponent) entryPoint;
            ServiceModule module = component.singletonComponent;
            fragment.sharedPrefHelper = module.createPreferences();
            fragment.gson = (Gson) module.gsonProvider.get();
        }
    }
}
