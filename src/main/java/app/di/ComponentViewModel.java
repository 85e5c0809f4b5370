package app.di;

import app.di2.ActivityComponent;
import app.hilt.viewmodel.CloseableRegistry;
import app.lifecycle.BaseViewModel;
import app.ui.lifecycle.DialogAndCursorUtils;
import app.versioning.NetworkBoundResources;

/**
 * A view model that clears its component's retained registry when it is cleared.
 */
public final class ComponentViewModel extends BaseViewModel {

  public final ActivityComponent componentProvider;
  public final NetworkBoundResources dependencies;

  public ComponentViewModel(ActivityComponent componentProvider, NetworkBoundResources dependencies) {
      this.componentProvider = componentProvider;
      this.dependencies = dependencies;
  }

  /**
   * After the base cleanup, clears the CloseableRegistry supplied by the component's
   * lifecycleProvider, so its entries do not outlive this view model.
   */
  @Override
  public final void onCleared() {
    super.onCleared();
    ((CloseableRegistry) ((ActivityComponent) DialogAndCursorUtils.getComponent(LifecycleEntryPoint.class, this.componentProvider)).lifecycleProvider.get()).clear();
  }
}
