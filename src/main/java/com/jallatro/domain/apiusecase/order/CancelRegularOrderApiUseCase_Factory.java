/*
 * Supplies CancelRegularOrderApiUseCase objects to Dagger from an OrderRepository provider, and
 * get() asks the provider for a repository and passes it to newInstance(), which runs the
 * constructor.
 */
package com.jallatro.domain.apiusecase.order;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.OrderRepository;

import javax.inject.Provider;

public final class CancelRegularOrderApiUseCase_Factory implements Factory<CancelRegularOrderApiUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  public CancelRegularOrderApiUseCase_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelRegularOrderApiUseCase get() {
    // Every call returns a fresh use case, even when the provider hands back the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static CancelRegularOrderApiUseCase_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new CancelRegularOrderApiUseCase_Factory(repositoryProvider);
  }

  public static CancelRegularOrderApiUseCase newInstance(OrderRepository repository) {
    return new CancelRegularOrderApiUseCase(repository);
  }
}
