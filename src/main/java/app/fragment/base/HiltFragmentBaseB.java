/*
 * Base for a binding fragment whose dependencies come from a Hilt component, used by
 * AdvisorSelectionDialog, which the injection cast requires. Attaching wraps the host context in a
 * FragmentContextWrapper once and then injects the dialog through the component. getContext and
 * the layout inflater return wrapped contexts, and generatedComponent creates its ComponentManager
 * lazily on first use.
 */
package app.fragment.base;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseBindingFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import dagger.hilt.internal.Preconditions;
import app.util2.AppUtils;

public abstract class HiltFragmentBaseB<V extends ViewProvider> extends BaseBindingFragment<V> implements
    GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;

  public boolean usesLegacyContext;

  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach there is no context, unless the get-context fix is disabled.
    if (super.getContext() == null && !usesLegacyContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      usesLegacyContext = AppUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The framework's onAttach(Context) also calls onAttach(Activity), so both overloads run. The
    // flag is set before injecting, which keeps injection to one run even if it throws.
    if (!injected) {
      injected = true;
      ((ViewModelComponent)generatedComponent()).injectAdvisorSelectionDialog(((AdvisorSelectionDialog) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a FragmentContextWrapper around the inflater as their
    // context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field and the lock make concurrent first calls create a single
    // ComponentManager. Later calls skip the lock and return its component.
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean isWrapping = contextWrapper == null || ComponentManager.unwrapContext(contextWrapper)
        == activity;
    // On a repeat attach, the earlier wrapper must unwrap to the same activity, otherwise
    // checkState throws.
    Preconditions.checkState(isWrapping,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ViewModelComponent)generatedComponent()).injectAdvisorSelectionDialog(((AdvisorSelectionDialog) this));
    }
  }
}
