/*
 * Adds Hilt support to a view-binding fragment: a lazily created component manager, a context
 * wrapper tied to that component, a Hilt view model factory and an inflater cloned into the
 * wrapped context. Both onAttach overloads build the wrapper first and then call
 * injectFragmentFields. That method pulls the component once and fills the fragment's
 * sharedPrefHelper and gson from the singletonComponent.
 */
package velralio;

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

import com.google.gson.Gson;
import com.jallatro.velralio.VelraLioFragment;

import app.base.BaseSnackbarFragment;
import app.di2.ServiceModule;
import app.di2.ViewModelComponent;

/**
 * Subclasses must be VelraLioFragment, and a() must yield an object that is both a
 * FragmentComponent and a ViewModelComponent, or injection throws ClassCastException.
 */
public abstract class ZaltaRoHiltFragment<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean disableGetContext;
   /**
    * Declared volatile so the unlocked first check in generatedComponent sees a manager that
    * another thread has finished creating.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public ZaltaRoHiltFragment() {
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
      // Without a base context the fragment gets null. The exception is when FragmentGetContextFix
      // has disabled that check; the existing wrapper is then returned.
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
         // The flag is read once, alongside the first wrapper, and is not refreshed afterwards.
         disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectFragmentFields() {
      // The flag makes injection run at most once per instance, even though both onAttach
      // overloads call this method.
      if (!injected) {
         injected = true;
         FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
         VelraLioFragment browserFragment = (VelraLioFragment) this;
         ServiceModule serviceModule = ((ViewModelComponent) fragmentComponent).singletonComponent;
         browserFragment.sharedPrefHelper = serviceModule.createPreferences();
         // The provider's result is cast to Gson, so the provider must supply a Gson instance.
         browserFragment.gson = (Gson) serviceModule.gsonProvider.get();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
      injectFragmentFields();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState
      );
      // Views inflated through this inflater get the fragment's component-aware context in place
      // of the plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this
      ));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;

      // A wrapper from an earlier attach must belong to the same activity. Attaching to a
      // different activity fails this check with the message below.
      Preconditions.checkState(
              contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained."
      );
      initializeComponentContext();
      injectFragmentFields();
   }
}
