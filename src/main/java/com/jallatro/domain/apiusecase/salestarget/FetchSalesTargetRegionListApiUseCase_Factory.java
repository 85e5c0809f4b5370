/*
 * Creates FetchSalesTargetRegionListApiUseCase instances for injection by delegating repository
 * lookup to a stored SalesTargetRepository provider and then invoking the use case constructor
 * through newInstance.
 */
package com.jallatro.domain.apiusecase.salestarget;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.SalesTargetRepository;

import javax.inject.Provider;

public final class FetchSalesTargetRegionListApiUseCase_Factory implements Factory<FetchSalesTargetRegionListApiUseCase> {
  private final Provider<SalesTargetRepository> repositoryProvider;

  public FetchSalesTargetRegionListApiUseCase_Factory(
      Provider<SalesTargetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchSalesTargetRegionListApiUseCase_Factory create(
      Provider<SalesTargetRepository> repositoryProvider) {
    return new FetchSalesTargetRegionListApiUseCase_Factory(repositoryProvider);
  }

  public static FetchSalesTargetRegionListApiUseCase newInstance(SalesTargetRepository repository) {
    return new FetchSalesTargetRegionListApiUseCase(repository);
  }

  @Override
  public FetchSalesTargetRegionListApiUseCase get() {
    // The provider is queried before the constructor runs; if that lookup throws, no use case is
    // built and the exception reaches the caller, otherwise a new object is returned each call.
    return newInstance(repositoryProvider.get());
  }
}
