/*
 * Base fragment that supplies a Hilt component and wraps its context in a FragmentContextWrapper.
 * generatedComponent builds the ComponentManager lazily under double-checked locking. Each
 * onAttach overload creates the context wrapper and then fetches the component once, guarded by
 * the injected flag. getContext and onGetLayoutInflater hand out the wrapper, and the view-model
 * factory is bound to this fragment, so code that asks the fragment for a Context gets the wrapper
 * rather than the host's own context.
 */
package createdoctor.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jallatro.createdoctor.CreateDoctorFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ViewModelComponent;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltViewBindingFragment<V extends androidx.viewbinding.ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread has fully built.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public FragmentContextWrapper componentContext;

  public boolean contextInjected;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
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
    // Returns null when there is no host context and contextInjected is false; when
    // contextInjected is true, the wrapper keeps being returned even after the host context is
    // gone.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      // Read once, together with the creation of the wrapper; this value decides the null case in
      // getContext.
      contextInjected = AppUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads can run for a single attach, so this flag limits the component
    // lookup to the first one.
    if (!injected) {
      injected = true;
      ViewModelComponent injector = (ViewModelComponent) generatedComponent();
      // fails fast when this is not a CreateDoctorFragment
      CreateDoctorFragment fragment = (CreateDoctorFragment) this;
      // getClass() on a null component throws NullPointerException, so a missing component fails
      // here.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper so that views inflated for this fragment see the
    // component-aware context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    FragmentContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must wrap this same activity; a different activity
    // fails checkState with the given message.
    Preconditions.checkState(wrapper == null
        || ComponentManager.unwrapContext(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ViewModelComponent injector = (ViewModelComponent) generatedComponent();
      // fails fast when this is not a CreateDoctorFragment
      CreateDoctorFragment fragment = (CreateDoctorFragment) this;
      injector.getClass();
    }
  }
}
