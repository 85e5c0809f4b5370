/*
 * Produces FetchDeliverySummaryApiUseCase instances for Dagger from a HomeRepository provider held
 * in a final field. Calling get resolves the provider and passes the repository to newInstance,
 * which calls the use case constructor directly.
 */
package com.jallatro.domain.apiusecase.home;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.HomeRepository;

import javax.inject.Provider;

public final class FetchDeliverySummaryApiUseCase_Factory implements Factory<FetchDeliverySummaryApiUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public FetchDeliverySummaryApiUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
    // The provider is stored unresolved. A null provider is accepted here and only fails with a
    // NullPointerException once get runs.
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchDeliverySummaryApiUseCase_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new FetchDeliverySummaryApiUseCase_Factory(repositoryProvider);
  }

  public static FetchDeliverySummaryApiUseCase newInstance(HomeRepository repository) {
    return new FetchDeliverySummaryApiUseCase(repository);
  }

  @Override
  public FetchDeliverySummaryApiUseCase get() {
    // Each call builds a new use case, so whether repositories are shared depends on the provider
    // passed to create.
    return newInstance(repositoryProvider.get());
  }
}
