/*
 * Creates FetchRegularOrderDetailsApiUseCase for Dagger by pairing a stored OrderRepository
 * provider with newInstance(), which invokes the use case constructor.
 */
package com.jallatro.domain.apiusecase.order;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.OrderRepository;

import javax.inject.Provider;

public final class FetchRegularOrderDetailsApiUseCase_Factory implements Factory<FetchRegularOrderDetailsApiUseCase> {
  /**
   * Kept as a provider so getting the repository is put off until get().
   */
  private final Provider<OrderRepository> repositoryProvider;

  public FetchRegularOrderDetailsApiUseCase_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRegularOrderDetailsApiUseCase get() {
    // Yields a new use case on each call.
    return newInstance(repositoryProvider.get());
  }

  public static FetchRegularOrderDetailsApiUseCase_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new FetchRegularOrderDetailsApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Accepts the repository directly, bypassing the provider.
   */
  public static FetchRegularOrderDetailsApiUseCase newInstance(OrderRepository repository) {
    return new FetchRegularOrderDetailsApiUseCase(repository);
  }
}
