/*
 * Fragment base that gives UpdateOrderFragment a dependency-injection component, a wrapped context
 * and a Gson instance. generatedComponent builds one ComponentManager under double-checked
 * locking, and getContext and onGetLayoutInflater wrap the host context in FragmentContextWrapper.
 * Each onAttach overload calls initComponentContext and then injectGson, which sets the subclass's
 * gson field once from the component's singleton provider.
 */
package updateorder;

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
import app.di2.ViewModelComponent;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import com.google.gson.Gson;
import com.jallatro.updateorder.UpdateOrderFragment;

public abstract class Hilt_UpdateOrderInjectFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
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

  /**
   * Runs its body only once per instance because injected is set before the lookup. If a cast
   * below throws, injected stays true, so a later attach will not retry.
   */
  public final void injectGson() {
    if (!injected) {
      injected = true;
      // The component must be both AdaptersUpdateEvent and ViewModelComponent, and this must be an
      // UpdateOrderFragment; otherwise ClassCastException is thrown.
      AdaptersUpdateEvent injector = (AdaptersUpdateEvent) generatedComponent();
      ((UpdateOrderFragment) this).gson = (Gson) ((ViewModelComponent) injector).singletonComponent.gsonProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectGson();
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
      // Built once and reused, which lets onAttach(Activity) compare a later host with the first
      // one.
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
    injectGson();
  }
}
