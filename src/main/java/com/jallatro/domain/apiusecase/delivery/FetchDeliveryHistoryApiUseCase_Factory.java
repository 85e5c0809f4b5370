/*
 * Builds FetchDeliveryHistoryApiUseCase objects for Dagger's Factory interface from a
 * DeliveryRepository held behind a Provider. create() wraps a provider in a factory, get() asks
 * that provider for a repository and hands it to newInstance(), and callers that already hold a
 * repository can use newInstance() on its own.
 */
package com.jallatro.domain.apiusecase.delivery;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DeliveryRepository;

import javax.inject.Provider;

public final class FetchDeliveryHistoryApiUseCase_Factory implements Factory<FetchDeliveryHistoryApiUseCase> {
  private final Provider<DeliveryRepository> repositoryProvider;

  public FetchDeliveryHistoryApiUseCase_Factory(Provider<DeliveryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchDeliveryHistoryApiUseCase_Factory create(
      Provider<DeliveryRepository> repositoryProvider) {
    return new FetchDeliveryHistoryApiUseCase_Factory(repositoryProvider);
  }

  public static FetchDeliveryHistoryApiUseCase newInstance(DeliveryRepository repository) {
    return new FetchDeliveryHistoryApiUseCase(repository);
  }

  @Override
  public FetchDeliveryHistoryApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
