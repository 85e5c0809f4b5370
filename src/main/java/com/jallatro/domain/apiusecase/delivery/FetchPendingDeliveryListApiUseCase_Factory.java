/*
 * Builds FetchPendingDeliveryListApiUseCase objects for Dagger's Factory interface from a
 * DeliveryRepository provider. The provider is stored once in a final field and never replaced.
 * get() fetches from it at call time and passes the result to newInstance(), so each get() yields
 * a new use case object.
 */
package com.jallatro.domain.apiusecase.delivery;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.DeliveryRepository;

import javax.inject.Provider;

public final class FetchPendingDeliveryListApiUseCase_Factory implements Factory<FetchPendingDeliveryListApiUseCase> {
  private final Provider<DeliveryRepository> repositoryProvider;

  public FetchPendingDeliveryListApiUseCase_Factory(
      Provider<DeliveryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchPendingDeliveryListApiUseCase_Factory create(
      Provider<DeliveryRepository> repositoryProvider) {
    return new FetchPendingDeliveryListApiUseCase_Factory(repositoryProvider);
  }

  public static FetchPendingDeliveryListApiUseCase newInstance(DeliveryRepository repository) {
    return new FetchPendingDeliveryListApiUseCase(repository);
  }

  @Override
  public FetchPendingDeliveryListApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
