package velralio;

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
public abstract class ZaltaRoHiltFragment<V extends M0.a_2> extends BaseSnackbarFragment<V> implements D9.b_2 {
   public B9.h contextWrapper;
   public boolean disableGetContext;
   public volatile B9.f_2 componentManager;
   public final Object componentLock;
   public boolean injected;

   public ZaltaRoHiltFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object a() {
      // Lazily creates the component manager (double-checked locking)
      if (componentManager == null) {
         // The volatile field and the second null check keep creation to one instance across
         // threads.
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
      // This is null only while the base context is absent and disableGetContext is false.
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
         // This is set once, from the base context present when the wrapper is first built.
         disableGetContext = a.a_2.k(super.getContext());
      }
   }

   public final void injectFragmentFields() {
      if (!injected) {
         // The flag is set before the fields are filled, so a repeat call from the other onAttach
         // overload does nothing.
         injected = true;
         FragmentComponent fragmentComponent = (FragmentComponent) a();
         VelraLioFragment browserFragment = (VelraLioFragment) this;
         ServiceModule serviceModule = ((ViewModelComponent) fragmentComponent).singletonComponent;
         browserFragment.sharedPrefHelper = serviceModule.createPreferences();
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
      return inflater.cloneInContext(new B9.h(inflater, this
      ));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // This snapshots the wrapper from any earlier attach. It is null on the first attach, which
      // always passes the check.
      B9.h contextWrapper = this.contextWrapper;

      Z1.f_2.g(
              contextWrapper == null || B9.f_2.c(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained."
      );
      initializeComponentContext();
      injectFragmentFields();
   }
}
