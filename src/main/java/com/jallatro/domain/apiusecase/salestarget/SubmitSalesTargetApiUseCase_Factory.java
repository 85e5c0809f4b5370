/*
 * Builds SubmitSalesTargetApiUseCase objects for Dagger from a SalesTargetRepository that is drawn
 * from the stored provider on every request.
 */
package com.jallatro.domain.apiusecase.salestarget;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.SalesTargetRepository;

import javax.inject.Provider;

public final class SubmitSalesTargetApiUseCase_Factory implements Factory<SubmitSalesTargetApiUseCase> {
  private final Provider<SalesTargetRepository> repositoryProvider;

  public SubmitSalesTargetApiUseCase_Factory(Provider<SalesTargetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SubmitSalesTargetApiUseCase_Factory create(
      Provider<SalesTargetRepository> repositoryProvider) {
    return new SubmitSalesTargetApiUseCase_Factory(repositoryProvider);
  }

  public static SubmitSalesTargetApiUseCase newInstance(SalesTargetRepository repository) {
    return new SubmitSalesTargetApiUseCase(repository);
  }

  @Override
  public SubmitSalesTargetApiUseCase get() {
    // No caching happens here: each call yields a new use case, and whether the repository is
    // shared across calls depends solely on what the provider returns.
    return newInstance(repositoryProvider.get());
  }
}
