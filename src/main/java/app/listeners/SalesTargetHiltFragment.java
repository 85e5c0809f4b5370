/*
 * Base for a fragment that builds its own dependency component and fills sharedPrefHelper when
 * attached. On attach it creates a FragmentContextWrapper and then injects once, using
 * generatedComponent, which lazily makes a fragment-type ComponentManager whose component is built
 * from the fragment host's component. getContext returns the wrapper in place of the raw context,
 * and onGetLayoutInflater clones the inflater into another wrapper so inflated views get a
 * fragment-bound context.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.salestarget.SalesTargetFragment;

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

public abstract class SalesTargetHiltFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;

  public boolean isActivityContext;

  public volatile ComponentManager componentManager;

  public final Object componentLock;

  public boolean injected;

  public SalesTargetHiltFragment() {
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
    // createComponent throws NullPointerException before the fragment has a host, so this must run
    // only after attach.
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
      isActivityContext= AppUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Once detached, super.getContext() is null. The method then returns null unless
    // isActivityContext was set when the wrapper was built, in which case that older wrapper is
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
    // Either onAttach overload may run first, and the injected flag limits injection to one run.
    // The cast requires the concrete class to be SalesTargetFragment, and sharedPrefHelper
    // receives the object createPreferences builds on the singleton ServiceModule.
    if (!injected) {
      injected = true;
      ViewModelComponent component = (ViewModelComponent) generatedComponent();
      SalesTargetFragment fragment = (SalesTargetFragment) this;
      ViewModelComponent viewModelComponent = (ViewModelComponent) component;
      ServiceModule serviceModule = viewModelComponent.singletonComponent;
      fragment.sharedPrefHelper = serviceModule.createPreferences();
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // unwrapContext follows base contexts to the first Activity, so a wrapper kept from an earlier
    // attach must lead to this same activity or checkState throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null
            || ComponentManager.unwrapContext(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Repeats the injection in onAttach(Context), so a change to either block must be copied into
    // the other.
    if (!injected) {
      injected = true;
      ViewModelComponent component = (ViewModelComponent) generatedComponent();
      SalesTargetFragment fragment = (SalesTargetFragment) this;
      ViewModelComponent viewModelComponent = (ViewModelComponent) component;
      ServiceModule serviceModule = viewModelComponent.singletonComponent;
      fragment.sharedPrefHelper = serviceModule.createPreferences();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
