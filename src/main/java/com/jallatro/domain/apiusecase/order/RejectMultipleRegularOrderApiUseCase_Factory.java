/*
 * Produces RejectMultipleRegularOrderApiUseCase for Dagger from an OrderRepository provider, which
 * is looked up lazily in get() and passed to newInstance() for construction.
 */
package com.jallatro.domain.apiusecase.order;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.OrderRepository;

import javax.inject.Provider;

public final class RejectMultipleRegularOrderApiUseCase_Factory implements Factory<RejectMultipleRegularOrderApiUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  public RejectMultipleRegularOrderApiUseCase_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RejectMultipleRegularOrderApiUseCase get() {
    // The provider may return a shared or a new repository, and either way this call creates a new
    // use case.
    return newInstance(repositoryProvider.get());
  }

  public static RejectMultipleRegularOrderApiUseCase_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new RejectMultipleRegularOrderApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers construct the use case with a repository they already hold.
   */
  public static RejectMultipleRegularOrderApiUseCase newInstance(OrderRepository repository) {
    return new RejectMultipleRegularOrderApiUseCase(repository);
  }
}
