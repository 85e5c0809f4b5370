/*
 * Dagger factory that turns an OrderRepository provider into UpdateRegularOrderApiUseCase
 * instances. Construction is delegated to newInstance(), so get() and direct callers share one
 * path.
 */
package com.jallatro.domain.apiusecase.order;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.OrderRepository;

import javax.inject.Provider;

public final class UpdateRegularOrderApiUseCase_Factory implements Factory<UpdateRegularOrderApiUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  public UpdateRegularOrderApiUseCase_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateRegularOrderApiUseCase get() {
    // The provider is queried each time, not when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor.
   */
  public static UpdateRegularOrderApiUseCase_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new UpdateRegularOrderApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a repository that is already resolved.
   */
  public static UpdateRegularOrderApiUseCase newInstance(OrderRepository repository) {
    return new UpdateRegularOrderApiUseCase(repository);
  }
}
