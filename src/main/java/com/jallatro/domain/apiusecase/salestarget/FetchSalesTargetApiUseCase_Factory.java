/*
 * Produces FetchSalesTargetApiUseCase objects on demand, each built around a SalesTargetRepository
 * obtained from the held provider at the moment of the request.
 */
package com.jallatro.domain.apiusecase.salestarget;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.SalesTargetRepository;

import javax.inject.Provider;

public final class FetchSalesTargetApiUseCase_Factory implements Factory<FetchSalesTargetApiUseCase> {
  private final Provider<SalesTargetRepository> repositoryProvider;

  public FetchSalesTargetApiUseCase_Factory(Provider<SalesTargetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Equivalent to calling the constructor; only the provider reference is stored, so nothing is
   * resolved until get() runs and each get() then builds a new use case.
   */
  public static FetchSalesTargetApiUseCase_Factory create(
      Provider<SalesTargetRepository> repositoryProvider) {
    return new FetchSalesTargetApiUseCase_Factory(repositoryProvider);
  }

  public static FetchSalesTargetApiUseCase newInstance(SalesTargetRepository repository) {
    return new FetchSalesTargetApiUseCase(repository);
  }

  @Override
  public FetchSalesTargetApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
