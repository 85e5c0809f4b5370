/*
 * Fragment base on BaseBindingFragment that gives its subclass a dependency-injection component
 * and a wrapped context. generatedComponent builds one ComponentManager on first use, guarded by
 * double-checked locking on componentLock. getContext and onGetLayoutInflater wrap the host
 * context in FragmentContextWrapper, and the view-model factory comes from
 * FontUtils.createBoundFactory. Each onAttach overload calls initComponentContext and then runs a
 * one-time step, guarded by injected, that fetches the component and casts this to
 * ProductSelectionDialog.
 */
package updateorder;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseBindingFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

/**
 * Base for DeleteGaltaTorContinuation only. Both onAttach overloads cast this to that
 * type and throw ClassCastException for any other subclass.
 */
public abstract class Hilt_UpdateOrderBaseFragment<V extends ViewProvider> extends BaseBindingFragment<V> implements GeneratedComponentManager {
  public FragmentContextWrapper componentManager;

  /**
   * volatile so the unlocked null check in generatedComponent sees a fully built instance written
   * by another thread.
   */
  public volatile ComponentManager componentManagerInstance;

  public boolean contextCreated;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new ComponentManager(this);
        }
      }
    }
    return componentManagerInstance.get();
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host has no context and contextCreated is still false; otherwise
    // the wrapper is built on demand and returned.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initComponentContext();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      // No members to inject; only the component and fragment types are checked.
      ViewModelComponent injector = (ViewModelComponent) generatedComponent();
      // The cast targets ProductSelectionDialog, so an instance of any other subclass throws
      // ClassCastException here.
      ProductSelectionDialog fragment = (ProductSelectionDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is bound to a fragment wrapper, so views inflated through it get that wrapper as
    // their context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void initComponentContext() {
    if (componentManager == null) {
      // Runs only while no wrapper exists, so the first host context is kept for the check in
      // onAttach(Activity).
      componentManager = new FragmentContextWrapper(super.getContext(), this);
      contextCreated = AppUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrappedActivity = componentManager;
    // A first attach passes because no wrapper exists yet; a later attach fails if the wrapper
    // unwraps to a different activity.
    Preconditions.checkState(wrappedActivity == null
        || ComponentManager.unwrapContext(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // No members to inject; only the component and fragment types are checked.
      ViewModelComponent injector = (ViewModelComponent) generatedComponent();
      ProductSelectionDialog fragment = (ProductSelectionDialog) this;
      injector.getClass();
    }
  }
}
