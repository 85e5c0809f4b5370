/*
 * Supplies VerifyMultipleRegularOrderApiUseCase to Dagger. The constructor or create() records an
 * OrderRepository provider, and each get() resolves it and builds a use case via newInstance().
 */
package com.jallatro.domain.apiusecase.order;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.OrderRepository;

import javax.inject.Provider;

public final class VerifyMultipleRegularOrderApiUseCase_Factory implements Factory<VerifyMultipleRegularOrderApiUseCase> {
  /**
   * Final, so the factory always draws from the provider it was created with.
   */
  private final Provider<OrderRepository> repositoryProvider;

  public VerifyMultipleRegularOrderApiUseCase_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyMultipleRegularOrderApiUseCase get() {
    // Two calls yield two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyMultipleRegularOrderApiUseCase_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new VerifyMultipleRegularOrderApiUseCase_Factory(repositoryProvider);
  }

  public static VerifyMultipleRegularOrderApiUseCase newInstance(OrderRepository repository) {
    return new VerifyMultipleRegularOrderApiUseCase(repository);
  }
}
