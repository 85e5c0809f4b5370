/*
 * Supplies the Hilt plumbing for a binding fragment: a lazily built component manager, a context
 * wrapper that getContext and the layout inflater both use, and a view-model factory routed
 * through Hilt. Both onAttach overloads build the wrapper first and then run the one-time
 * component step guarded by the injected flag. The Activity overload also checks that a repeat
 * attach comes from the same activity as the stored wrapper.
 */
package app.diff3;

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

import app.base.BaseBindingFragment;

/**
  Hilt base for {@link FilterBottomSheet}: wraps the fragment context and resolves the component on first attach.
  
  */
  public abstract class HiltFragmentBase<V extends ViewBinding> extends BaseBindingFragment<V> implements GeneratedComponentManager<Object>  {
  /**
   * Built once by ensureContextWrapper and then kept. getContext returns this object instead of
   * the plain base context.
   */
  public ContextWrapper hiltContext;

  public   boolean fallbackAllowed;

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected;

  @Override
    public final Object generatedComponent() {
    // Double-checked locking on the volatile field. The outer test skips the lock once a manager
    // exists, and the inner test under componentLock stops two threads from each creating one.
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
    // Before the wrapper exists, fallbackAllowed is still false. So a fragment with no base
    // context gets null here rather than a wrapper built around null.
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

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag keeps this step to one run even when both onAttach overloads fire for the same
    // attach.
    if (!injected) {
      injected = true;
      // The generated injector has nothing to inject into this fragment.
      FragmentComponent component = (FragmentComponent) generatedComponent();
      FilterBottomSheet fragment = (FilterBottomSheet) this;
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperActivity = hiltContext;
    Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity)==activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
  ); ensureContextWrapper();
  if(!injected) {
  injected = true;
  FragmentComponent component = (FragmentComponent) generatedComponent();
  FilterBottomSheet fragment = (FilterBottomSheet) this;

}


}

  @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterSuper = super.onGetLayoutInflater(savedInstanceState) ;
   
   // Clones the inflater into a Hilt wrapper around it, so views inflated for this fragment see
   // the wrapped context.
   return  inflaterSuper.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterSuper,this)); 
   }
  }
