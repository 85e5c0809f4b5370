/*
 * Turns a HomeRepository provider into FetchTargetPelvoMexApiUseCase instances under Dagger's
 * Factory interface. get pulls a repository from the provider and hands it to newInstance, which
 * runs the plain constructor.
 */
package com.jallatro.domain.apiusecase.home;

import dagger.internal.Factory;

import com.jallatro.domain.repository.remote.HomeRepository;

import javax.inject.Provider;

/**
 * Supplies FetchTargetPelvoMexApiUseCase and keeps the HomeRepository provider without
 * resolving it at construction.
 */
public final class FetchTargetPelvoMexApiUseCase_Factory implements Factory<FetchTargetPelvoMexApiUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public FetchTargetPelvoMexApiUseCase_Factory(
      Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FetchTargetPelvoMexApiUseCase_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new FetchTargetPelvoMexApiUseCase_Factory(repositoryProvider);
  }

  /**
   * Needs no provider, so a caller that already holds a HomeRepository can build the use case
   * directly.
   */
  public static FetchTargetPelvoMexApiUseCase newInstance(HomeRepository repository) {
    return new FetchTargetPelvoMexApiUseCase(repository);
  }

  @Override
  public FetchTargetPelvoMexApiUseCase get() {
    // Returns a new use case on each call. Repository sharing follows the scope of the provider
    // given to create.
    return newInstance(repositoryProvider.get());
  }
}
