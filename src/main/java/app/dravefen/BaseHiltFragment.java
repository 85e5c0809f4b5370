/*
 * Supplies a dependency-injection component and a wrapped context to a snackbar fragment with view
 * binding. The component manager is built lazily with double-checked locking on componentLock.
 * getContext, both onAttach overloads and onGetLayoutInflater go through a FragmentContextWrapper,
 * which ensureComponent creates once and then reuses. The fragmentInjected flag makes the
 * component lookup in onAttach happen only on the first attach.
 */
package app.dravefen;

import app.di2.ViewModelComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jallatro.dravefen.DraveFenFragment;

import app.base.BaseSnackbarFragment;
import app.binding2.ViewProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentManager;
import app.di.FragmentContextWrapper;
import app.scheduling.FontUtils;
import app.util2.AppUtils;

public abstract class BaseHiltFragment<V extends ViewProvider> extends BaseSnackbarFragment<V> implements GeneratedComponentManager {
   /**
    * Volatile so that a thread passing the unlocked null check sees a fully built manager, not a
    * partly written one.
    */
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();

   public boolean fragmentInjected = false;

   @Override
   public final Object generatedComponent() {
      // The outer check skips locking once the manager exists; the inner check under the lock
      // stops two racing threads from each building a manager.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new ComponentManager(this);
            }
         }
      }
      return componentManager.get();
   }

   public FragmentContextWrapper componentContext;
   /**
    * Set from AppUtils.isGetContextFixDisabled when the wrapper is created; when true, getContext
    * keeps returning the cached wrapper even after the host context is gone.
    */
   public boolean contextInjected;

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return FontUtils.createBoundFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Nullable
   @Override
   public final Context getContext() {
      // Returns null only when there is no host context and contextInjected is false; otherwise it
      // returns the cached wrapper, which may wrap an earlier context.
      if (super.getContext() == null && !contextInjected) { return null; }
      ensureComponent();
      return componentContext;
   }

   public final void ensureComponent() {
      // Created once: later calls keep the first wrapper, so the host context captured at that
      // moment stays in use.
      if (componentContext == null) {
         componentContext = new FragmentContextWrapper(super.getContext(), this);
         contextInjected = AppUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      ensureComponent();
      if (!fragmentInjected) {
         fragmentInjected = true;
         // Resolves the component; nothing is injected into the fragment itself.
         ViewModelComponent component = (ViewModelComponent) generatedComponent();
         DraveFenFragment fragment = (DraveFenFragment) this;
      }
   }

   @NonNull
   @Override
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater into a wrapper makes views inflated by this fragment resolve their
      // context through the fragment-scoped wrapper.
      return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
   }

   @Override
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      // Fails if a wrapper already exists around an activity other than the one now attaching.
      Preconditions.checkState(
         componentContext == null || ComponentManager.unwrapContext(componentContext) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureComponent();
      // Both onAttach overloads can run for one attach, and this flag keeps the component lookup
      // to a single run.
      if (!fragmentInjected) {
         fragmentInjected = true;
         ViewModelComponent component = (ViewModelComponent) generatedComponent();
         DraveFenFragment fragment = (DraveFenFragment) this;
      }
   }
}
