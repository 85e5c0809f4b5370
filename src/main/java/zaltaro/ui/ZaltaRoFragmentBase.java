/*
 * Base fragment that wires a dependency-injection component into a ZaltaRoFragment. The component
 * manager is built lazily and once. The fragment's context and layout inflater are wrapped in
 * FragmentContextWrapper. Both onAttach overloads prepare the wrapped context and then inject the
 * Gson instance, so injection happens during attachment.
 */
package zaltaro.ui;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.zaltaro.ZaltaRoFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import dagger.hilt.internal.Preconditions;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class ZaltaRoFragmentBase<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
   public FragmentContextWrapper componentContext;
   public boolean contextInjected;
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets the unlocked check see a fully built
      // manager, and the second check inside the lock stops two threads from each building one.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.get();
   }

   @Override
   public final Context getContext() {
      // Before attachment, and without the flag set, there is no context, so null is returned
      // instead of a wrapper around null.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentContext() {
      // The wrapper is built once, and later calls keep the first one.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new FragmentContextWrapper(context, this);
         // When set, this flag makes getContext keep returning the wrapper even after the
         // fragment's own context becomes null.
         this.contextInjected = AppUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectMembers() {
      // The flag is set first, so injection runs only once even though both onAttach overloads
      // call this. The cast requires this to be a ZaltaRoFragment.
      if (!this.injected) {
         this.injected = true;
         // generatedComponent is called here, so injection also creates the component manager on
         // first use.
         ViewModelComponent injector = (ViewModelComponent)this.generatedComponent();
         ((ZaltaRoFragment)this).gson = (Gson)((ViewModelComponent)injector).singletonComponent.gsonProvider.get();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.injectMembers();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the returned inflater see the fragment-bound wrapper instead of the
      // plain context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper context = this.componentContext;
      boolean sameActivity;
      // A first attach with no wrapper yet passes, and so does attaching to the same activity.
      // Attaching to a different activity fails the precondition.
      if (context != null && ComponentManager.unwrapContext(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(
         sameActivity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initComponentContext();
      this.injectMembers();
   }
}
