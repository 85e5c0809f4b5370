/*
 * Provides FetchPendingRegularOrderForCustomerApiUseCase to Dagger, reading the single
 * OrderRepository provider on each get() and passing its value to newInstance().
 */
package com.jallatro.domain.apiusecase.order;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.OrderRepository;

import javax.inject.Provider;

public final class FetchPendingRegularOrderForCustomerApiUseCase_Factory implements Factory<FetchPendingRegularOrderForCustomerApiUseCase> {
  /**
   * The only state, and because it is final a factory stays tied to one provider for its whole
   * life.
   */
  private final Provider<OrderRepository> repositoryProvider;

  public FetchPendingRegularOrderForCustomerApiUseCase_Factory(
      Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPendingRegularOrderForCustomerApiUseCase get() {
    // Nothing is cached here, so two calls give two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static FetchPendingRegularOrderForCustomerApiUseCase_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new FetchPendingRegularOrderForCustomerApiUseCase_Factory(repositoryProvider);
  }

  public static FetchPendingRegularOrderForCustomerApiUseCase newInstance(
      OrderRepository repository) {
    return new FetchPendingRegularOrderForCustomerApiUseCase(repository);
  }
}
