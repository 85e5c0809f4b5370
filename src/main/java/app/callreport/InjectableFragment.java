/*
 * Base fragment that builds its own dependency component and hands out a wrapped context in place
 * of the plain one. Either onAttach overload first creates a FragmentContextWrapper once, then
 * calls inject(), which reads Gson from the lazily built component. After that, getContext and
 * onGetLayoutInflater hand out wrappers tied to this fragment. The component manager is shared
 * under componentLock. The context wrapper, once made by ensureComponentManager, is reused on
 * every later call.
 */
package app.callreport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.jallatro.nornevel.NorneVelFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.ViewModelComponent;
import app.scheduling.FontUtils;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base that owns its DI component and wraps its context; inject() casts this to
 * NorneVelFragment, so only that subclass works.
 */
public abstract class InjectableFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
   /**
    * Wrapper that getContext returns; null until the first ensureComponentManager call, and never
    * reset by this class after that.
    */
   public FragmentContextWrapper componentManager;
   /**
    * volatile so the unlocked first check in generatedComponent sees a fully built manager that
    * another thread published inside the lock.
    */
   public volatile ComponentManager componentManagerCache;
   public final Object componentLock = new Object();
   /**
    * Read by getContext: when true, the wrapper is still returned after the base context has gone
    * null. Its value is taken from AppUtils.isGetContextFixDisabled when the wrapper is created.
    */
   public boolean contextGuarded;
   /**
    * Lets inject() do its work at most once, even though both onAttach overloads call it.
    */
   public boolean injected;

   public InjectableFragment() {
      this.injected = false;
   }

   @Override
   public final Object generatedComponent() {
      // lazily creates the component manager with double-checked locking
      if (this.componentManagerCache == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new ComponentManager(this);
            }
         }
      }

      // inject casts the result of get() to ViewModelComponent, so the manager must produce that
      // type.
      return this.componentManagerCache.get();
   }

   @Override
   public final Context getContext() {
      // With no base context and the flag unset, this returns null, as a detached fragment would.
      // Otherwise it makes sure the wrapper exists and returns it.
      if (super.getContext() == null && !this.contextGuarded) {
         return null;
      } else {
         this.ensureComponentManager();
         return (Context)this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes this fragment and the default factory to FontUtils.createBoundFactory; the result
      // serves every ViewModel requested without an explicit factory.
      return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         // The wrapper captures whatever base context exists at this moment, so it must be created
         // after super.onAttach has run.
         FragmentContextWrapper contextWrapper = new FragmentContextWrapper(context, this);
         this.componentManager = contextWrapper;
         this.contextGuarded = AppUtils.isGetContextFixDisabled(super.getContext());
      }

   }

   public final void inject() {
      if (!this.injected) {
         // The flag is set before the component lookup, so if the lookup throws, a later attach
         // does not retry the injection.
         this.injected = true;
         ViewModelComponent injector = (ViewModelComponent)this.generatedComponent();
         ((NorneVelFragment)this).gson = (Gson)((ViewModelComponent)injector).singletonComponent.gsonProvider.get();
      }

   }

   @Override
   public final void onAttach(Context context) {
      // super.onAttach runs first so that super.getContext() already returns the new context when
      // ensureComponentManager builds the wrapper.
      super.onAttach(context);
      this.ensureComponentManager();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A new wrapper is made around the inflater on each call rather than reusing
      // componentManager, so inflated views get a context bound to this fragment.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper contextWrapper = this.componentManager;
      // On a repeat attach, the existing wrapper must wrap this same activity. Attaching to a
      // different activity fails here with IllegalStateException instead of silently keeping the
      // old wrapper.
      Preconditions.checkState(contextWrapper == null || ComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.inject();
   }
}
