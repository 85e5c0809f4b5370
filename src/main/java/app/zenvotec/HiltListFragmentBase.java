/*
 * Fragment base for ZenvoTecListFragment that wraps the fragment's context and fills the
 * fragment's sharedPrefHelper and gson fields from the dependency component. Attaching creates one
 * FragmentContextWrapper and runs inject once. inject asks generatedComponent for the component,
 * which is built lazily under componentLock, and copies two values from its singletonComponent
 * into the fragment. Those fields are therefore set only from onAttach onward.
 */
package app.zenvotec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.jallatro.zenvotec.ZenvoTecListFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ServiceModule;
import app.di2.ViewModelComponent;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

public abstract class HiltListFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BaseSnackbarFragment<T> implements GeneratedComponentManager {
   public boolean contextReady;
   public FragmentContextWrapper contextWrapper;
   public final Object componentLock = new Object();
   public volatile ComponentManager componentManager;
   public boolean injectionDone = false;

   @Override
   public final Context getContext() {
      // Returns null while the fragment has no context and contextReady, set only by ensureContext
      // here, is false. Otherwise the wrapper is created if needed and returned.
      if(super.getContext() == null && !this.contextReady) {
         return null;
      }
      this.ensureContext();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      // This runs inside super.onAttach(Context) when an activity hosts the fragment. Its
      // ensureContext and inject calls therefore come first, and those in onAttach(Context) find
      // the work done.
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A wrapper from an earlier attach must unwrap to this same activity, or the state check
      // below fails.
      if(wrapper != null && ComponentManager.unwrapContext(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   // Creates the component manager once, with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }
      return this.componentManager.get();
   }

   public final void ensureContext() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new FragmentContextWrapper(context, this);
         this.contextReady = AppUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   public final void inject() {
      if(!this.injectionDone) {
         // The flag is set first, so injection happens at most once per instance. On a later
         // attach the fields keep the values from the first one.
         this.injectionDone = true;
         // The component must be both a CreditRequestAction and a ViewModelComponent, and this
         // fragment must be a ZenvoTecListFragment; otherwise a ClassCastException is thrown
         // during attach.
         CreditRequestAction injector = (CreditRequestAction)this.generatedComponent();
         ZenvoTecListFragment fragment = (ZenvoTecListFragment)this;
         ServiceModule module = ((ViewModelComponent)injector).singletonComponent;
         // The preference helper comes from a call to createPreferences. gson is taken from
         // gsonProvider and must be a Gson to pass the cast.
         fragment.sharedPrefHelper = module.createPreferences();
         fragment.gson = (Gson)module.gsonProvider.get();
      }
   }
}
