/*
 * Builds VerifyRegularOrderApiUseCase instances for Dagger around a repository taken from the
 * stored OrderRepository provider when get() runs.
 */
package com.jallatro.domain.apiusecase.order;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.OrderRepository;

import javax.inject.Provider;

/**
 * Stored unresolved, so no repository is requested while the factory is being built.
 */
public final class VerifyRegularOrderApiUseCase_Factory implements Factory<VerifyRegularOrderApiUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  public VerifyRegularOrderApiUseCase_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyRegularOrderApiUseCase get() {
    // One new use case per call.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyRegularOrderApiUseCase_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new VerifyRegularOrderApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository, with no provider involved.
   */
  public static VerifyRegularOrderApiUseCase newInstance(OrderRepository repository) {
    return new VerifyRegularOrderApiUseCase(repository);
  }
}
