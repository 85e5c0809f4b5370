/*
 * Acts as Hilt's activity-retained component. It keeps the singleton-level ServiceModule it was
 * built with and serves one ActivityRetainedLifecycle, which is created on first request and then
 * reused for the life of this instance.
 */
package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;

public final class ActivityComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent {
  public final ActivityComponent activityComponent = this;

  public final ServiceModule singletonComponent;

  public final javax.inject.Provider<ActivityRetainedLifecycle> scopedProvider;

  public ActivityComponent(
      ServiceModule singletonComponent) {
    this.singletonComponent = singletonComponent;

    // DoubleCheck turns the factory into a lazy, thread-safe single instance, so repeated
    // getActivityRetainedLifecycle calls share one lifecycle.
    this.scopedProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return scopedProvider.get();
  }

}
