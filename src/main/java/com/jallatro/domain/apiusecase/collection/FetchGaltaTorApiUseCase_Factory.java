/*
 * Keeps one CollectionRepository provider and turns each get() into a newInstance call; create and
 * the constructor are two equal ways to build the factory.
 */
package com.jallatro.domain.apiusecase.collection;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.CollectionRepository;

import javax.inject.Provider;

/**
 * Unscoped factory: every get() fetches a repository and creates a new
 * FetchGaltaTorApiUseCase.
 */
public final class FetchGaltaTorApiUseCase_Factory implements Factory<FetchGaltaTorApiUseCase> {
  private final Provider<CollectionRepository> repositoryProvider;

  public FetchGaltaTorApiUseCase_Factory(Provider<CollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchGaltaTorApiUseCase get() {
    // The repository provider is queried again on every call.
    return newInstance(repositoryProvider.get());
  }

  public static FetchGaltaTorApiUseCase_Factory create(
      Provider<CollectionRepository> repositoryProvider) {
    return new FetchGaltaTorApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a repository that is already resolved and wraps it in a new use case.
   */
  public static FetchGaltaTorApiUseCase newInstance(CollectionRepository repository) {
    return new FetchGaltaTorApiUseCase(repository);
  }
}
