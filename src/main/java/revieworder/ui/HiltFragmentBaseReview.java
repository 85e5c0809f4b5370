/*
 * Base for a snackbar fragment that gets its dependencies from a generated component. It keeps one
 * FragmentContextWrapper around the fragment's context, builds the component manager lazily under
 * a lock, and requests injection once when attached. getContext and the cloned layout inflater
 * both expose the wrapper, so inflated views use it. The default view model factory is passed
 * through FontUtils.createBoundFactory.
 */
package revieworder.ui;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import com.jallatro.revieworder.ReviewOrderFragment;

public abstract class HiltFragmentBaseReview<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
   public FragmentContextWrapper componentContext;
   public boolean contextReady;
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field makes a non-null read safe to use, and the
      // second check inside the lock stops two threads from each creating a manager.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.get();
   }

   @Override
   public final Context getContext() {
      Context context = super.getContext();
      // Returns null before attach unless contextReady was set by an earlier initComponentContext.
      if (context == null && !this.contextReady) {
         return null;
      } else {
         // The first call creates the wrapper; every later call returns that same instance.
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentContext() {
      // Runs its body once, since componentContext is never cleared.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new FragmentContextWrapper(context, this);
         // getContext reads this flag to keep returning the wrapper once super.getContext becomes
         // null.
         this.contextReady = AppUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      // The injected flag lets injection happen once, whichever onAttach overload runs first.
      if (!this.injected) {
         this.injected = true;
         ViewModelComponent injector = (ViewModelComponent)this.generatedComponent();
         // The cast requires the concrete fragment to be a ReviewOrderFragment.
         ReviewOrderFragment fragment = (ReviewOrderFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone makes inflated views receive the wrapper context instead of the plain one.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper current = this.componentContext;
      boolean sameContext;
      // Passes on a first attach or on a repeat with the same activity the wrapper holds; a
      // different activity makes checkState throw.
      if (current == null || ComponentManager.unwrapContext(current) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Called after the check so a rejected attach never builds a wrapper.
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         ViewModelComponent injector = (ViewModelComponent)this.generatedComponent();
         ReviewOrderFragment fragment = (ReviewOrderFragment)this;
         injector.getClass();
      }

   }
}
