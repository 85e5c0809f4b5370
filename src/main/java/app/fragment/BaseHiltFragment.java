/*
 * Gives a view-binding fragment Hilt support: a lazily built component manager, a context wrapper
 * that carries that component, a Hilt view model factory and an inflater cloned into the wrapped
 * context. Attaching first builds the wrapper through initializeComponentContext. It then pulls
 * the component once per instance, reaches its singletonComponent and stores the preferences
 * helper it creates in the fragment's sharedPrefHelper. Both onAttach overloads run the same
 * steps.
 */
package app.fragment;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import app.di2.ServiceModule;
import app.di2.ViewModelComponent;

public abstract class BaseHiltFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean disableGetContext;
   /**
    * Declared volatile so the unlocked first null check in generatedComponent sees a manager that
    * another thread has finished creating.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public BaseHiltFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object generatedComponent() {
      // Lazily creates the component manager (double-checked locking)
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
      // A missing base context means the fragment gets null. The exception is when
      // FragmentGetContextFix has disabled that check; the existing wrapper is then returned
      // instead.
      if (super.getContext() == null && !disableGetContext) {
         return null;
      }
      initializeComponentContext();
      return contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      if (contextWrapper == null) {
         Context superContext = super.getContext();
         contextWrapper = FragmentComponentManager.createContextWrapper(
                 superContext,
                 this
         );
         // The flag is read only once, together with the first wrapper, and is not refreshed after
         // that.
         disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
      // The injected flag limits the assignment to one run per instance, even when both onAttach
      // overloads execute.
      if (!injected) {
         injected = true;
         ViewModelComponent fragmentComponent = (ViewModelComponent) generatedComponent();
         // Injection assumes this instance is an ApplyLeaveFragment and the component is a
         // ViewModelComponent. If either is not, its cast throws ClassCastException.
         ApplyLeaveFragment browserPagerActivity = (ApplyLeaveFragment) this;
         ServiceModule serviceModule = ((ViewModelComponent) fragmentComponent).singletonComponent;
         browserPagerActivity.sharedPrefHelper = serviceModule.createPreferences();
      }
   }
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState
      );
      // Views inflated through the returned inflater get the fragment's component-aware context in
      // place of the plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this
      ));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;

      // A wrapper left from an earlier attach must belong to the activity now attaching. Attaching
      // to a different activity fails this check with the message below.
      Preconditions.checkState(
              contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained."
      );
      initializeComponentContext();
      if (!injected) {
         injected = true;
         ViewModelComponent fragmentComponent = (ViewModelComponent) generatedComponent();
         ApplyLeaveFragment browserPagerActivity = (ApplyLeaveFragment) this;
         ServiceModule serviceModule = ((ViewModelComponent) fragmentComponent).singletonComponent;
         browserPagerActivity.sharedPrefHelper = serviceModule.createPreferences();
      }
   }

}
