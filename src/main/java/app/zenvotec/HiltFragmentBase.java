/*
 * Fragment base that wraps the fragment's context and builds a dependency component on first use,
 * for the AddZenvoTecBottomSheet subclass. On attach, ensureContext makes a FragmentContextWrapper
 * once and inject runs once. getContext then hands out that wrapper, and onGetLayoutInflater
 * clones the inflater onto a fresh wrapper. generatedComponent creates the ComponentManager under
 * componentLock and returns what it produces.
 */
package app.zenvotec;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

public abstract class HiltFragmentBase<V extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<V> implements GeneratedComponentManager {
   public boolean contextReady;
   public FragmentContextWrapper contextWrapper;
   public final Object componentLock = new Object();
   /**
    * Declared volatile so that a thread reading a non-null manager outside the lock sees it fully
    * constructed.
    */
   public volatile ComponentManager componentManager;
   public boolean injectionDone = false;

   @Override
   public final Context getContext() {
      // In this class only ensureContext sets contextReady, from an AppUtils check of the context.
      // While it is false, a fragment without a context reports null. Once it is true, the kept
      // wrapper is returned even after the fragment's own context is gone.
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
   public final void onAttach(Context context) {
      // Fragment.onAttach(Context) also calls onAttach(Activity) when the host has an activity, so
      // ensureContext and inject can run twice in one attach. Both guard against repeating their
      // work.
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A wrapper kept from an earlier attach must unwrap to this same activity; attaching the
      // instance to a different activity fails the check below.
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

   private void inject() {
      if(!this.injectionDone) {
         // The flag is set before the work, so a second call in the same attach, or a later
         // reattach, skips injection.
         this.injectionDone = true;
         ViewModelComponent injector = (ViewModelComponent)this.generatedComponent();
         // This cast throws ClassCastException on the first attach for any subclass other than
         // AddZenvoTecBottomSheet.
         AddZenvoTecBottomSheet fragment = (AddZenvoTecBottomSheet)this;
         // Nothing is injected into this fragment; only the component is checked.
         injector.getClass();
      }
   }
}
