package app.di;

import app.di2.ActivityComponent;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.jallatro.domain.base.BaseViewModel;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * A view model that clears its component's retained registry when it is cleared.
 */
public final class ComponentViewModel extends BaseViewModel {

  public final ActivityComponent componentProvider;
  public final CreationExtras dependencies;

  public ComponentViewModel(ActivityComponent componentProvider, CreationExtras dependencies) {
      this.componentProvider = componentProvider;
      this.dependencies = dependencies;
  }

  /**
   * After the base cleanup, clears the retained lifecycle supplied by the component's
   * scopedProvider, so its listeners do not outlive this view model.
   */
  @Override
  public final void onCleared() {
    super.onCleared();
    ((RetainedLifecycleImpl) ((ActivityComponent) EntryPoints.get(this.componentProvider, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class)).scopedProvider.get()).dispatchOnCleared();
  }
}
