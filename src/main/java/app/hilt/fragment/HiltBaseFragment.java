/*
 * Gives a binding fragment a wrapped context and a lazily created component. ensureContext builds
 * one FragmentContextWrapper around the base context the first time it is needed.
 * generatedComponent creates the ComponentManager once, under componentLock, and returns its
 * component. Either onAttach overload fetches that component a single time, guarded by
 * injectionDone, and casts the fragment to BrandProductBottomSheet. getContext and
 * onGetLayoutInflater then hand out the wrapper instead of the host context.
 */
package app.hilt.fragment;

import app.brandproduct.BrandProductBottomSheet;

import app.base.BaseBindingFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment<V extends ViewProvider> extends BaseBindingFragment<V> implements GeneratedComponentManager {
   public FragmentContextWrapper componentContext;
   /**
    * The volatile field pairs with the locked re-check in generatedComponent, so a manager built
    * on one thread is seen complete on another.
    */
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Copied from AppUtils.isGetContextFixDisabled on the first wrap; when true, getContext keeps
    * returning the wrapper after the fragment loses its base context.
    */
   public boolean injected;
   public boolean injectionDone = false;

   public HiltBaseFragment() {
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked creation: the outer check avoids locking on every call, and the inner one
      // stops a second manager from being made.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }
      return this.componentManager.get();
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.injected) {
         return null;
      }
      ensureContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureContext();
      if (!this.injectionDone) {
         this.injectionDone = true;
         FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
         // This cast throws ClassCastException for any subclass other than
         // BrandProductBottomSheet; because injectionDone is already true, a failed attach is not
         // retried.
         BrandProductBottomSheet fragmentComponentHolder = (BrandProductBottomSheet) this;
         fragmentInjector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
      // A new wrapper is made on every call, separate from componentContext.
      return cloneInContext.cloneInContext(new FragmentContextWrapper(cloneInContext, this));
   }

   public final void ensureContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new FragmentContextWrapper(context, this);
         this.injected = AppUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper fragmentContextWrapper = this.componentContext;
      // Throws when a wrapper already exists around a different activity, as happens when a
      // retained fragment is attached again.
      Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContext();
      if (!this.injectionDone) {
         this.injectionDone = true;
         FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
         BrandProductBottomSheet fragmentComponentHolder = (BrandProductBottomSheet) this;
         fragmentInjector.getClass();
      }
   }
}
