/*
 * Hilt base fragment that builds its dependency component lazily, wraps its context, and injects a
 * preferences helper into ReviewProductReturnsFragment on attach. generatedComponent creates the
 * FragmentComponentManager once under componentLock, and initContextWrapper creates the wrapped
 * context once. Either onAttach overload then runs injection, and the injected flag keeps it to a
 * single run whichever overload comes first.
 */
package torvinix.internal;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.jallatro.torvinix.ReviewProductReturnsFragment;

import app.base.BaseSnackbarFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.di.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ReviewHiltBaseFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager componentManager;
  public FragmentContextWrapper componentContext;
  public boolean contextInitialized;

  public final Object componentLock = new Object();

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
    // Null only while detached with contextInitialized false; once the flag is true the existing
    // wrapper is still returned after detach.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      // Set from a Hilt flag read off the base context; it decides whether getContext keeps
      // returning the wrapper once detached.
      contextInitialized =  FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected){
      injected = true;

      // The casts require the component to be a ViewModelComponent and this to be a
      // ReviewProductReturnsFragment; any other subclass throws ClassCastException.
      ViewModelComponent generatedComponent =  (ViewModelComponent) generatedComponent();
      ((ReviewProductReturnsFragment) this).sharedPrefHelper = ((ViewModelComponent) generatedComponent).singletonComponent.createPreferences();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a new FragmentContextWrapper built from it and this fragment, so
    // inflated views get that wrapped context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a wrapper already exists for a different activity, so a
    // fragment reattached elsewhere cannot keep its old context.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected){
      injected = true;

      ViewModelComponent generatedComponent =  (ViewModelComponent) generatedComponent();
      ((ReviewProductReturnsFragment) this).sharedPrefHelper = ((ViewModelComponent) generatedComponent).singletonComponent.createPreferences();
    }
  }
}
