/*
 * Dagger factory for FetchSalesTargetMonthsApiUseCase; it keeps a SalesTargetRepository provider
 * and, per request, pairs one repository lookup with one new use case object.
 */
package com.jallatro.domain.apiusecase.salestarget;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.SalesTargetRepository;

import javax.inject.Provider;

public final class FetchSalesTargetMonthsApiUseCase_Factory implements Factory<FetchSalesTargetMonthsApiUseCase> {
  /**
   * Holding the provider instead of a repository defers repository creation until get(), and lets
   * each get() use whatever the provider yields at that moment.
   */
  private final Provider<SalesTargetRepository> repositoryProvider;

  public FetchSalesTargetMonthsApiUseCase_Factory(
      Provider<SalesTargetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchSalesTargetMonthsApiUseCase_Factory create(
      Provider<SalesTargetRepository> repositoryProvider) {
    return new FetchSalesTargetMonthsApiUseCase_Factory(repositoryProvider);
  }

  public static FetchSalesTargetMonthsApiUseCase newInstance(SalesTargetRepository repository) {
    return new FetchSalesTargetMonthsApiUseCase(repository);
  }

  @Override
  public FetchSalesTargetMonthsApiUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
