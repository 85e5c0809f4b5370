/*
 * Supplies FetchSalesTargetUnderRegionApiUseCase to the dependency graph, obtaining its
 * SalesTargetRepository from a provider each time an instance is requested.
 */
package com.jallatro.domain.apiusecase.salestarget;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.SalesTargetRepository;

import javax.inject.Provider;

public final class FetchSalesTargetUnderRegionApiUseCase_Factory implements Factory<FetchSalesTargetUnderRegionApiUseCase> {
  private final Provider<SalesTargetRepository> repositoryProvider;

  public FetchSalesTargetUnderRegionApiUseCase_Factory(
      Provider<SalesTargetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchSalesTargetUnderRegionApiUseCase_Factory create(
      Provider<SalesTargetRepository> repositoryProvider) {
    return new FetchSalesTargetUnderRegionApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand; get() is just this method fed with the
   * provider's output, so both paths build the use case the same way.
   */
  public static FetchSalesTargetUnderRegionApiUseCase newInstance(
      SalesTargetRepository repository) {
    return new FetchSalesTargetUnderRegionApiUseCase(repository);
  }

  @Override
  public FetchSalesTargetUnderRegionApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
