/*
 * Base for a snackbar fragment with a view binding that takes its dependencies from a Hilt
 * component. Attaching builds a FragmentContextWrapper around the host context once and then calls
 * injectOnce, which reads Gson from the component's singleton graph and stores it on the fragment.
 * getContext and the layout inflater return wrapped contexts. componentManager is created lazily
 * under componentLock.
 */
package app.fragment.payment;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.paymentCollectibleCustomers.PaymentCollectibleCustomersFragment;

import app.base.BaseSnackbarFragment;
import androidx.viewbinding.ViewBinding;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import dagger.hilt.internal.Preconditions;
import app.util2.AppUtils;

public abstract class HiltFragmentBase<V extends ViewBinding> extends BaseSnackbarFragment<V> implements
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
    // ViewModels created without an explicit factory get the factory that
    // FontUtils.createBoundFactory builds from this fragment and the default factory.
    return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      usesLegacyContext = AppUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Only a PaymentCollectibleCustomersFragment can use this base, because the cast throws
   * ClassCastException for any other subclass. The flag is set before the lookup, so a throw here
   * is not retried on a later attach.
   */
  public final void injectOnce() {
    if (!injected) {
      injected = true;
      ViewModelComponent injector = (ViewModelComponent) generatedComponent();
      ((PaymentCollectibleCustomersFragment) this).gson =
          (Gson) ((ViewModelComponent) injector).singletonComponent.gsonProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must unwrap to this same activity, otherwise checkState
    // throws. On the first attach there is no wrapper yet, so the check passes.
    boolean isWrapping = contextWrapper == null || ComponentManager.unwrapContext(contextWrapper)
        == activity;
    Preconditions.checkState(isWrapping,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }
}
