/*
 * Base for a fragment that builds its own dependency component and injects fields when attached.
 * On attach it creates a FragmentContextWrapper and then injects once, taking the component from
 * generatedComponent, which lazily makes a fragment-type ComponentManager whose component is built
 * from the fragment host's component. getContext returns the wrapper instead of the raw context,
 * and onGetLayoutInflater clones the inflater into a second wrapper.
 */
package app.fragment.personalinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.personalinformationedit.PersonalInformationEditFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ServiceModule;
import app.di2.ViewModelComponent;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

public abstract class PersonalInfoHiltFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;

  public boolean isActivityContext;

  public volatile ComponentManager componentManager;

  public final Object componentLock;

  public boolean injected;

  public PersonalInfoHiltFragment() {
    this.componentLock = new Object();
    injected = false;
  }

  // Inflates views with a context wrapper bound to this fragment
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  /**
   * Returns the fragment component, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked under componentLock so concurrent callers share one manager. The manager's
    // createComponent throws NullPointerException when the fragment has no host, so this must not
    // run before attach.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Creates the context wrapper returned by {@link #getContext()} if it does not exist yet.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      isActivityContext = AppUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach super.getContext() is null. The method then returns null unless
    // isActivityContext was set when the wrapper was made, in which case the earlier wrapper is
    // still returned.
    if (super.getContext() == null && !isActivityContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // unwrapContext walks base contexts until it reaches an Activity, so a wrapper left from an
    // earlier attach must lead back to this same activity or checkState throws
    // IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null
            || ComponentManager.unwrapContext(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public final void inject() {
    // Both onAttach overloads call here, and the flag limits injection to one run per instance.
    // The cast requires the concrete class to be PersonalInformationEditFragment and throws
    // ClassCastException otherwise.
    if (!injected) {
      injected = true;
      ViewModelComponent component = (ViewModelComponent) generatedComponent();
      PersonalInformationEditFragment fragment = (PersonalInformationEditFragment) this;
      ViewModelComponent viewModelComponent = (ViewModelComponent) component;
      ServiceModule serviceModule = viewModelComponent.singletonComponent;
      fragment.gson = (Gson) serviceModule.gsonProvider.get();
      serviceModule.createPreferences();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
