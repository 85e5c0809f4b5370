/*
 * Gives the survey fragment its Hilt wiring on top of the snackbar base. A component manager is
 * created on first demand, a context wrapper is created on first attach or first getContext, and
 * view models come from a Hilt factory that wraps the default one. The injected flag lets the
 * component step run once across both onAttach overloads. The inflater is re-homed onto the same
 * kind of wrapper, so inflated views resolve through Hilt.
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

import app.base.BaseSnackbarFragment;

import com.jallatro.mrtsurvey.MrtSurveyFragment;

/**
  Hilt base for {@link MrtSurveyFragment}: wraps the fragment context and resolves the component on first attach.
  
  */
  public abstract class MrtSurveyHiltBase<V extends ViewBinding> extends BaseSnackbarFragment<V> implements GeneratedComponentManager<Object> {
  public ContextWrapper hiltContext;

  public   boolean fallbackAllowed;

  /**
   * Volatile so that the unlocked read in generatedComponent sees a manager another thread
   * finished building.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected;

  @Override
  public final Object generatedComponent() {
    // The first null test avoids locking on every call. The second, made under componentLock,
    // ensures only one FragmentComponentManager is ever stored.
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
    // Returns null only while there is no base context and the fix flag has not allowed a
    // fallback. Once a wrapper exists and fallback is allowed, that stored wrapper is returned
    // even after the base context is gone.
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
    if (!injected) {
      injected = true;
      // The generated injector has nothing to inject into this fragment.
      MrtSurveyComponent component = (MrtSurveyComponent) generatedComponent();
      MrtSurveyFragment fragment = (MrtSurveyFragment) this;
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperActivity = hiltContext;
    // If a wrapper already exists, the activity found under it must be the one now attaching;
    // otherwise checkState fails with the given message. A reattached fragment would still carry
    // the old activity's wrapper.
    Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity)==activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
  ); ensureContextWrapper();
  if(!injected) {
  injected = true;
  MrtSurveyComponent component = (MrtSurveyComponent) generatedComponent();
  MrtSurveyFragment fragment = (MrtSurveyFragment) this;

}


}

  @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterSuper = super.onGetLayoutInflater(savedInstanceState) ;
   
   // The wrapper is built around the parent inflater, and the clone is returned, so the inflater
   // from super is left as it was.
   return  inflaterSuper.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterSuper,this)); 
   }
  }
