/*
 * Hands Dagger new PlaceRegularOrderApiUseCase objects, each built around the repository that the
 * stored OrderRepository provider returns when get() runs.
 */
package com.jallatro.domain.apiusecase.order;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.OrderRepository;

import javax.inject.Provider;

public final class PlaceRegularOrderApiUseCase_Factory implements Factory<PlaceRegularOrderApiUseCase> {
  /**
   * Assigned once in the constructor and never replaced.
   */
  private final Provider<OrderRepository> repositoryProvider;

  public PlaceRegularOrderApiUseCase_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlaceRegularOrderApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PlaceRegularOrderApiUseCase_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new PlaceRegularOrderApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Plain constructor call, and get() funnels through here after resolving the repository.
   */
  public static PlaceRegularOrderApiUseCase newInstance(OrderRepository repository) {
    return new PlaceRegularOrderApiUseCase(repository);
  }
}
