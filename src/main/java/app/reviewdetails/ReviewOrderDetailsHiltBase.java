/*
 * Both onAttach overloads run the same sequence: first the context wrapper, then
 * injectReviewFields, whose injected flag limits the field assignment to one run. The same kind of
 * wrapper backs getContext and the cloned layout inflater. View models come from a Hilt factory
 * that wraps the default one.
 */
package app.reviewdetails;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseSnackbarFragment;
import app.di2.ViewModelComponent;

import com.google.gson.Gson;
import com.jallatro.revieworderdetails.ReviewOrderDetailsFragment;

/**
  Hilt base for {@link ReviewOrderDetailsFragment}: wraps the fragment context and injects its fields on first attach.
  
  */
  public abstract class ReviewOrderDetailsHiltBase<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {
  public ContextWrapper hiltContext;

  public   boolean fallbackAllowed;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected;

  @Override
  public final Object generatedComponent() {
  // Double-checked locking. The volatile field makes the lock-free check see a finished manager,
  // and the locked re-check stops a second manager from being built.
  if(componentManager==null) {
  synchronized(componentLock) {
    if(componentManager==null) {

    componentManager = new FragmentComponentManager(this);

    }
  
  
}

}

      return componentManager.generatedComponent();
}

  public final void ensureContextWrapper() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // fallbackAllowed is set only by ensureContextWrapper, so with no base context and no wrapper
    // yet, this returns null.
    if (super.getContext() == null && !fallbackAllowed) {
      return null;
    }
    ensureContextWrapper();
    return hiltContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectReviewFields() {
    if (!injected) {
      injected = true;
      // The component must be a ViewModelComponent, or the cast throws. orderFlowHelper comes from
      // createPreferences and gson from the singleton component's provider, and each is set once
      // per fragment instance.
      ViewModelComponent component = (ViewModelComponent) generatedComponent();
      ((ReviewOrderDetailsFragment) this).orderFlowHelper = ((ViewModelComponent) component).singletonComponent.createPreferences();
      ((ReviewOrderDetailsFragment) this).gson = (Gson) ((ViewModelComponent) component).singletonComponent.gsonProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
   
    ensureContextWrapper();
    injectReviewFields();
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperActivity = hiltContext;
    // A repeat attach must come from the activity that the stored wrapper resolves to; otherwise
    // checkState fails with the retained-fragment message before any injection runs.
    Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity)==activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
  ); ensureContextWrapper();
  injectReviewFields();  
}

  @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterSuper = super.onGetLayoutInflater(savedInstanceState) ;
   
   // Returns a clone of the parent inflater bound to a Hilt wrapper, so views inflated here get
   // the wrapped context.
   return  inflaterSuper.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterSuper,this)); 
    }
  }
