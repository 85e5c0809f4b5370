/*
 * Collects the SavedStateHandle and ViewModelLifecycle of one view model before its component is
 * built. Both setters must run before build(), and each rejects null at once. build checks both
 * requirements, then returns a new ApiUseCaseProviders made from the two parent components given
 * at construction.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view model component (ApiUseCaseProviders) for one view model, from the singleton
 * and activity-retained components it was created with.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public final ServiceModule singletonComponent;

  public final ActivityComponent activityRetainedComponent;

  /**
   * Null until savedStateHandle() is called; build refuses to run while it is unset.
   */
  public SavedStateHandle savedStateHandle;

  /**
   * Set through viewModelLifecycle(); like savedStateHandle, build checks that it was set before
   * building.
   */
  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(ServiceModule singletonComponent, ActivityComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    // checkNotNull throws NullPointerException on a null handle, so an unset field can only mean
    // the setter was skipped.
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public dagger.hilt.android.components.ViewModelComponent build() {
    // These checks throw IllegalStateException naming the missing class, the handle first, then
    // the lifecycle.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    // A new component on every build, even when the same builder is reused.
    return new ApiUseCaseProviders(singletonComponent, activityRetainedComponent);
  }
}
