package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseSnackbarFragment;
import app.di2.ServiceModule;
import app.di2.ViewModelComponent;

/**
 * Subclasses must be ApplyLeaveFragment: injection casts this to that type and throws
 * ClassCastException for any other subclass.
 */
public abstract class BaseHiltFragment<V extends M0.a_2> extends BaseSnackbarFragment<V> implements D9.b_2 {
   public B9.h contextWrapper;
   public boolean disableGetContext;
   public volatile B9.f_2 componentManager;
   public final Object componentLock;
   public boolean injected;

   public BaseHiltFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object a() {
      // Lazily creates the component manager (double-checked locking)
      if (componentManager == null) {
         // componentManager is volatile so a thread that skips the lock sees a fully built
         // instance. The second null check stops two threads from each creating one.
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new B9.f_2(this);
            }
         }
      }
      return componentManager.a();
   }

   @Override
   public final Context getContext() {
      // This returns null only when the base context is gone and disableGetContext is false.
      // Otherwise the lazily built wrapper is returned.
      if (super.getContext() == null && !disableGetContext) {
         return null;
      }
      initializeComponentContext();
      return contextWrapper;
   }

   @Override
   public final n0.c0_2 getDefaultViewModelProviderFactory() {
      return H9.b_2.v(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      if (contextWrapper == null) {
         Context superContext = super.getContext();
         contextWrapper = new B9.h(
                 superContext,
                 this
         );
         // This is computed once, from the base context present when the wrapper is first built,
         // and never recomputed.
         disableGetContext = a.a_2.k(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
      // Both onAttach overloads can run for one attach, and the flag keeps injection to a single
      // pass.
      if (!injected) {
         injected = true;
         PasswordVisibilityToggler fragmentComponent = (PasswordVisibilityToggler) a();
         ApplyLeaveFragment browserPagerActivity = (ApplyLeaveFragment) this;
         ServiceModule serviceModule = ((ViewModelComponent) fragmentComponent).singletonComponent;
         browserPagerActivity.sharedPrefHelper = serviceModule.createPreferences();
      }
   }
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState
      );
      return inflater.cloneInContext(new B9.h(inflater, this
      ));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // This is read before initializeComponentContext, so the check sees the wrapper from an
      // earlier attach. It is null on the first attach, which always passes.
      B9.h contextWrapper = this.contextWrapper;

      Z1.f_2.g(
              contextWrapper == null || B9.f_2.c(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained."
      );
      initializeComponentContext();
      if (!injected) {
         injected = true;
         PasswordVisibilityToggler fragmentComponent = (PasswordVisibilityToggler) a();
         ApplyLeaveFragment browserPagerActivity = (ApplyLeaveFragment) this;
         ServiceModule serviceModule = ((ViewModelComponent) fragmentComponent).singletonComponent;
         browserPagerActivity.sharedPrefHelper = serviceModule.createPreferences();
      }
   }

}
