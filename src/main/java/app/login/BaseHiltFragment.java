/*
 * Supplies the login fragment with its Hilt component, a component-aware context and inflater,
 * Hilt's view-model factory and its injected fields. On attach, initContextWrapper wraps the host
 * context once, and injectFragmentFields copies two strings from the singleton component into the
 * fragment. After that, getContext and onGetLayoutInflater return wrapped contexts. State is kept
 * in the lazily built component manager, the context wrapper and two flags.
 */
package app.login;

import dagger.hilt.internal.Preconditions;
import app.di2.ServiceModule;
import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.jallatro.login.LoginFragment;

import app.base.BaseSnackbarFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base class of {@link LoginFragment}: builds the fragment component and injects its fields.
 */
public abstract class BaseHiltFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {
  /**
   * volatile so the unlocked null check in generatedComponent sees a fully built manager written
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean fieldsInjected = false;

  /**
   * Returns the fragment component, creating its manager lazily with double-checked locking.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Not attached yet: return null unless the getContext fix is disabled.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
  }

  public android.content.ContextWrapper contextWrapper;

  /**
   * When this is true, getContext returns the wrapper even after super.getContext() is null;
   * otherwise it returns null whenever the fragment has no host context.
   */
  public boolean contextInjected;

  public final void initContextWrapper() {
    // Runs once per instance, so later calls, including one from the second onAttach overload,
    // keep the first wrapper.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(),this);

      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the fragment's fields once, from the singleton component.
   */
  public final void injectFragmentFields() {
    if (!fieldsInjected) {
      // The flag is set before injecting, so if both onAttach overloads run, the second call skips
      // injection.
      fieldsInjected = true;
      ViewModelComponent injector = (ViewModelComponent) generatedComponent();
      // The cast ties this base class to LoginFragment, so any other subclass fails here with a
      // ClassCastException.
      LoginFragment fragment = (LoginFragment) this;
      ServiceModule singletonComponent = ((ViewModelComponent) injector).singletonComponent;
      fragment.firstInjectedString = (String) singletonComponent.appVersionProvider.get();
      fragment.secondInjectedString = (String) singletonComponent.buildTypeProvider.get();
      singletonComponent.createPreferences();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragmentFields();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result,this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists for a different activity, the check fails with the message
    // below, so a retained instance attached to a new host stops here instead of keeping the old
    // context.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectFragmentFields();
  }

}
