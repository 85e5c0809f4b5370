/*
 * Fragment base tied to EditZenvoTecBottomSheet that gives the fragment a wrapped context and a
 * lazily created dependency component. Attaching builds one FragmentContextWrapper through
 * ensureContext and runs inject a single time. getContext returns that stored wrapper, while
 * onGetLayoutInflater clones the inflater onto a new wrapper for each call. generatedComponent
 * builds the ComponentManager on first use under componentLock, and inject reads the component
 * from it.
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

public abstract class HiltFragmentBaseAlt<V extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<V> implements GeneratedComponentManager {
   public boolean contextReady;
   public FragmentContextWrapper contextWrapper;
   public final Object componentLock = new Object();
   /**
    * volatile lets the unlocked null check in generatedComponent see a fully built manager that
    * another thread published.
    */
   public volatile ComponentManager componentManager;
   public boolean injectionDone = false;

   @Override
   public final Context getContext() {
      // contextReady changes only inside ensureContext in this class. When it is false and the
      // fragment has no context, null is returned. When it is true, the stored wrapper is returned
      // even after the fragment loses its own context.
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
      // super.onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment, so
      // the two calls below may find their work already done and then do nothing.
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // The check passes when no wrapper exists yet, or when the existing one unwraps to this
      // activity. Reattaching to another activity fails it.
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
         // Setting the flag first means injection happens at most once per instance, including
         // across reattachment.
         this.injectionDone = true;
         ViewModelComponent injector = (ViewModelComponent)this.generatedComponent();
         // Any subclass other than EditZenvoTecBottomSheet fails this cast with ClassCastException
         // during its first attach.
         EditZenvoTecBottomSheet fragment = (EditZenvoTecBottomSheet)this;
         // Nothing is injected into this fragment; only the component is checked.
         injector.getClass();
      }
   }
}
