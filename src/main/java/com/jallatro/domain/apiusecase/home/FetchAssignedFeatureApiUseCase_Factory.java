/*
 * Builds FetchAssignedFeatureApiUseCase objects through Dagger's Factory contract from a stored
 * HomeRepository provider. The static create method wraps a provider in a factory, and get
 * resolves that provider and passes the repository to newInstance.
 */
package com.jallatro.domain.apiusecase.home;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.HomeRepository;

import javax.inject.Provider;

public final class FetchAssignedFeatureApiUseCase_Factory implements Factory<FetchAssignedFeatureApiUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public FetchAssignedFeatureApiUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchAssignedFeatureApiUseCase_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new FetchAssignedFeatureApiUseCase_Factory(repositoryProvider);
  }

  public static FetchAssignedFeatureApiUseCase newInstance(HomeRepository repository) {
    return new FetchAssignedFeatureApiUseCase(repository);
  }

  @Override
  public FetchAssignedFeatureApiUseCase get() {
    // The provider is resolved on every call and a new use case is built each time, so this
    // factory caches nothing itself.
    return newInstance(repositoryProvider.get());
  }
}
