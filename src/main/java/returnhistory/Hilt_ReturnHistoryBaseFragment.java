/*
 * Fragment base that gives its subclass a dependency-injection component and a wrapped context.
 * generatedComponent builds one ComponentManager on first use, guarded by double-checked locking
 * on componentLock. getContext and onGetLayoutInflater hand out FragmentContextWrapper objects
 * around the host context, and the default view-model factory is replaced by
 * FontUtils.createBoundFactory. Each onAttach overload calls initComponentContext first and then
 * runs a one-time step, guarded by injected, that fetches the component and casts this to
 * ReturnHistoryFragment.
 */
package returnhistory;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import com.jallatro.returnhistory.ReturnHistoryFragment;

public abstract class Hilt_ReturnHistoryBaseFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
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
    // Returns null only when the host has no context and initComponentContext has not set
    // contextCreated; otherwise the wrapper is built if needed and returned.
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

  public final void initComponentContext() {
    if (componentManager == null) {
      // Built once and reused, which lets onAttach(Activity) compare a later host with the first
      // one.
      componentManager = new FragmentContextWrapper(super.getContext(), this);
      contextCreated = AppUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      // No members to inject; only the component and fragment types are checked.
      ViewModelComponent injector = (ViewModelComponent) generatedComponent();
      // Throws ClassCastException if a class other than ReturnHistoryFragment extends this base.
      ReturnHistoryFragment fragment = (ReturnHistoryFragment) this;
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
      ReturnHistoryFragment fragment = (ReturnHistoryFragment) this;
      injector.getClass();
    }
  }
}
